// Stand-in for Branch's BranchError (io.branch.referral). Own code, written from the app's calls.
// Sessions here open without a server, so none is ever reported.
package io.branch.referral;

public class BranchError {

    private final String message;
    private final int errorCode;

    BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
