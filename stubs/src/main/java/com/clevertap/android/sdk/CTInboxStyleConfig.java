// Stand-in for CleverTap's app inbox style (com.clevertap.android.sdk): the colours and title the
// inbox screen would use. Own code, written from the app's calls.
package com.clevertap.android.sdk;

/**
 * Every field starts null in this stub, while CleverTap's class starts them with default colours
 * and a title.
 */
public class CTInboxStyleConfig {

    private String backButtonColor;
    private String navBarTitleColor;
    private String navBarTitle;
    private String navBarColor;
    private String inboxBackgroundColor;

    public String getBackButtonColor() {
        return backButtonColor;
    }

    public void setBackButtonColor(String backButtonColor) {
        this.backButtonColor = backButtonColor;
    }

    public String getNavBarTitleColor() {
        return navBarTitleColor;
    }

    public void setNavBarTitleColor(String navBarTitleColor) {
        this.navBarTitleColor = navBarTitleColor;
    }

    public String getNavBarTitle() {
        return navBarTitle;
    }

    public void setNavBarTitle(String navBarTitle) {
        this.navBarTitle = navBarTitle;
    }

    public String getNavBarColor() {
        return navBarColor;
    }

    public void setNavBarColor(String navBarColor) {
        this.navBarColor = navBarColor;
    }

    public String getInboxBackgroundColor() {
        return inboxBackgroundColor;
    }

    public void setInboxBackgroundColor(String inboxBackgroundColor) {
        this.inboxBackgroundColor = inboxBackgroundColor;
    }
}
