package video.downloadvideohd.Allnewvideos.helpers;

/**
 * One entry from the "attend" array in the JSON that LoadAppsTask parses.
 */
public class AppItem {
    private String appName;
    private String storeLink;
    private String accountNo;
    private String arrangeId;
    /**
     * An empty attachment makes the grid show the launcher icon.
     */
    private String attachment;

    public String getAppName() {
        return appName;
    }

    public void setAppName(final String a) {
        this.appName = a;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(final String l) {
        this.storeLink = l;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setArrangeId(final String l) {
        this.arrangeId = l;
    }

    public String getArrangeId() {
        return arrangeId;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAccountNo(final String l) {
        this.accountNo = l;
    }

    public void setAttachment(final String l) {
        this.attachment = l;
    }
}
