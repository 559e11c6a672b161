package video.downloadvideohd.Allnewvideos.ui.dialog.confirm;

/**
 * Answers of a confirm dialog built by DialogFactory.
 */
public interface DialogCallback {
    void onPositive();

    void onNegative();
}
