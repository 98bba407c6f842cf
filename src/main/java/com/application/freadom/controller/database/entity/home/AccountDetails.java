/*
 * Groups a user's subscription and contact values as strings only, with plain getters and setters
 * and no conversion. Every count, amount and date stays text until a caller parses it.
 */
package com.application.freadom.controller.database.entity.home;

/**
 * The account/subscription state of a user (stored in User.accountDetails as JSON).
 */
public class AccountDetails {
    private String accountStatus;
    private String accountStatusTitle;
    private String contactNo;
    /**
     * A string, not a number, so a caller that needs arithmetic must parse it:
     * Integer.parseInt("15") gives 15, while non-numeric text such as "abc" throws
     * NumberFormatException. User keeps its own daysLeft too, and nothing here keeps the two in
     * step.
     */
    private String daysLeft;
    private String email;
    private String subscriptionAmount;
    /**
     * A date kept as text; no format is imposed here.
     */
    private String subscriptionStartDate;

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatusTitle() {
        return accountStatusTitle;
    }

    public void setAccountStatusTitle(String accountStatusTitle) {
        this.accountStatusTitle = accountStatusTitle;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSubscriptionAmount() {
        return subscriptionAmount;
    }

    public void setSubscriptionAmount(String subscriptionAmount) {
        this.subscriptionAmount = subscriptionAmount;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

}
