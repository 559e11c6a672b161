/*
 * Declares an empty final class with no constants or methods.
 */
package video.downloadvideohd.Allnewvideos;

public final class AppConstants {
}
