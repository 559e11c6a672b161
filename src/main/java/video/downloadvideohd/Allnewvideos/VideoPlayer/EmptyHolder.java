/*
 * Declares no fields or methods, so its instances carry no state.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

class EmptyHolder {
}
