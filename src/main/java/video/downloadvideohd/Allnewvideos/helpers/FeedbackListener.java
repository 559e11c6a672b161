package video.downloadvideohd.Allnewvideos.helpers;

/**
 * Receives the text the user typed in the rate/feedback dialog.
 */
interface FeedbackListener {
    void onFeedback(String feedback);
}
