/*
 * Plain holder for one catalogue app, filled by LoadAppsTask from the at_app_name, at_store_link,
 * at_account_no, at_arrange_id and at_attachment JSON fields. Every value stays a string,
 * including the arrange id that the comparator reads as an int. The attachment is the logo URL the
 * grid loads, and storeLink is opened on click.
 */
package video.downloadvideohd.Allnewvideos.helpers;

public class AppItem {
    private String appName;
    private String storeLink;
    private String accountNo;
    private String arrangeId;
    private String attachment;

    public String getAppName() {
        return appName;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(final String storeLink) {
        this.storeLink = storeLink;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setArrangeId(final String arrangeId) {
        this.arrangeId = arrangeId;
    }

    public String getArrangeId() {
        return arrangeId;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAttachment(final String attachment) {
        this.attachment = attachment;
    }
}
