/*
 * Builds a parent registration screen that also works as profile editing when its arguments carry
 * the edit action. Arguments are read first, then views are bound and set up for one of the two
 * modes; in edit mode the stored user is loaded through the view model to prefill the form. On
 * submit, sign-up validates the form, asks the server for an OTP and hands the full request as
 * JSON to the OTP screen, while edit sends an update and routes on the returned user's verified
 * flag. A picked photo is uploaded first, and its returned URL sits in a field that both request
 * builders read.
 */
package com.application.freadom.fragments.parentloginsignup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.FreadomApplication;
import com.application.freadom.R;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener;
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment;
import com.application.freadom.listeners.FileOptionSelectedListener;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.ChildDataViewModel;
import com.application.freadom.viewmodels.ChildDataViewModelFactory;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.yesterselga.countrypicker.CountryPicker;
import com.yesterselga.countrypicker.CountryPickerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * The fragment is the listener for its own clicks, the file option sheet, the country picker and
 * the email bottom sheet, so each callback below runs with this fragment as target;
 * compositeDisposable, the file-picker helpers, openFragment and the FRAG_ screen constants come
 * from the superclass chain.
 */
public class ParentSignUpFragment extends BaseFilePickerFragment implements
        View.OnClickListener, FileOptionSelectedListener, CountryPickerListener, EmailVerificationListener {

    private static final String TAG = "ParentSignUpFragment";

    private Button btnParentDetailSubmit, btnVerifyEmail;
    private CheckBox ckTermsConditions;
    private EditText etParentName;
    private EditText etParentEmail;
    private EditText etParentConfirmPassword;
    private EditText etParentPassword;
    private EditText etParentPhone;
    private LinearLayout llConfirmPassword;
    private LinearLayout llPassword;
    private LinearLayout llSignInContainer;
    private LinearLayout llParentImage;
    private LinearLayout llParentEmail;
    private String parentAction;
    private RelativeLayout rlImageContainer;
    private String checkParent;
    private TextView tvParentSignupText;
    private ImageView ivParentImage;
    private ImageView emailIcon;
    private TextView tvRegisterDescription;
    private TextView tvSignIn;
    private TextView tvTermsConditions;
    /**
     * Set only in extractArguments and read afterwards to choose between edit and sign-up
     * behaviour; it stays false when the arguments or the edit_action key are missing, so the
     * screen then behaves as sign-up.
     */
    private Boolean isEditEnabled = false;
    private ChildDataViewModel childDataViewModel;

    /**
     * Screen the fragment was opened from, read from "requested_from"; Bundle.getInt yields 0 when
     * the key is absent.
     */
    private int requestedFrom;

    // file selection
    private UserViewModel userViewModel;
    /**
     * Last picked image; its thumbnail path is both the upload source and the local preview.
     */
    private ChosenImage selectedFile;
    /**
     * Server URL returned by the upload; it stays null until an upload succeeds, so both request
     * builders leave the image out until then.
     */
    private String selectedFileUrl;
    private Spinner spCountryCode;
    private TextView countryCode;
    private CountryPicker picker;
    /**
     * Dial code kept with its leading plus. Requests strip the first character and parse the rest,
     * so "+91" becomes 91; a value without the plus would lose its first digit.
     */
    private String selectedCountryCode="+91";

    public static ParentSignUpFragment newInstance(Bundle bundle){
        ParentSignUpFragment fragment = new ParentSignUpFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parent_sign_up, container, false);
        // Sets the background of the whole host activity window, not just this fragment's view.
        getActivity().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_verify_otp));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before initUiComponents, because the isEditEnabled flag it sets decides how the
        // views are configured.
        extractArguments();
        initUiComponents(view);
    }

    private void extractArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            requestedFrom = bundle.getInt("requested_from");
            // Both fields read the same key; checkParent decides edit mode here, while
            // parentAction is compared again when user details arrive.
            checkParent=bundle.getString("edit_action");
            parentAction=bundle.getString("edit_action");
            // The isNotEmpty check runs before equals, so a missing key never reaches equals on
            // null; only the exact string "action_edit" turns edit mode on.
            if ( Utils.isNotEmpty(checkParent)  && checkParent.equals("action_edit"))
            {
                isEditEnabled = true;
            }
        }
    }


    private void initUiComponents(View view) {
        tvParentSignupText = view.findViewById(R.id.tv_parent_signup_text);
        tvRegisterDescription = view.findViewById(R.id.tv_register_description);
        ivParentImage = view.findViewById(R.id.iv_parent_image);
        emailIcon = view.findViewById(R.id.email_icon);
        etParentName = view.findViewById(R.id.et_parent_name);
        etParentEmail = view.findViewById(R.id.et_parent_email);
        etParentPhone = view.findViewById(R.id.et_parent_phone);
        etParentPassword = view.findViewById(R.id.et_parent_password);
        llPassword = view.findViewById(R.id.ll_password);
        llParentEmail = view.findViewById(R.id.llParentEmail);
        tvSignIn = view.findViewById(R.id.tv_sign_in);
        btnParentDetailSubmit = view.findViewById(R.id.btn_parent_details_submit);
        btnVerifyEmail = view.findViewById(R.id.verify_email_btn);
        llSignInContainer = view.findViewById(R.id.ll_signin_button_container);
        llParentImage = view.findViewById(R.id.ll_parent_image);
        tvTermsConditions = view.findViewById(R.id.tv_terms_conditions);
        ckTermsConditions = view.findViewById(R.id.ck_terms_conditions);
        spCountryCode = view.findViewById(R.id.sp_country_code);
        countryCode  = view.findViewById(R.id.country_code);
        // Characters 52 to 75 of this text, the last three words without the final period, become
        // white, bold and clickable; the period at index 76 is left out because span ends are
        // exclusive, and any change to the wording needs new offsets.
        String password_text="By clicking Agree and Continue, I hereby consent to Freadom's privacy policy.";
        Spannable spannable = new SpannableString(password_text);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 52, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 52, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A tap on the linked words opens the terms_and_conditions_url string in a web view
        // through the host BaseActivity.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webview_url", getString(R.string.terms_and_conditions_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(bundle, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //set to false to remove underline
                // Draw state can be requested when the fragment is not attached, and getActivity
                // would then be null, so the colour is set only while it is added.
                if (isAdded()){
                    ds.setColor(getActivity().getResources().getColor(R.color.white));
                }
            }
        };
        spannable.setSpan(clickableSpan, 52, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan receives taps only through LinkMovementMethod; without it the words would
        // be styled but would not react.
        tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsConditions.setText(spannable);
        // The default dial code is shown until a country is picked or, in edit mode, the stored
        // user's code is loaded.
        countryCode.setText(selectedCountryCode);

        // In edit mode, phone, email and country code are locked and dimmed to half opacity, the
        // password row is hidden, and the terms box is pre-checked so the submit check passes
        // without user action.
        if(isEditEnabled)
        {
            tvParentSignupText.setText(getString(R.string.parent_edit_text));
            etParentPassword.setHint("Change Password");
            tvRegisterDescription.setVisibility(View.GONE);
            etParentPhone.setEnabled(false);
            etParentEmail.setEnabled(false);
            countryCode.setEnabled(false);
            countryCode.setClickable(false);
            etParentPhone.setAlpha(.5f);
            etParentEmail.setAlpha(.5f);
            countryCode.setAlpha(.5f);
            llPassword.setVisibility(View.GONE);
            ckTermsConditions.setChecked(true);
        }
        else
        {
            tvParentSignupText.setText(getString(R.string.parent_signup_text));
            tvRegisterDescription.setVisibility(View.VISIBLE);
        }

        btnParentDetailSubmit.setOnClickListener(this);
        btnVerifyEmail.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        llParentImage.setOnClickListener(this);
        countryCode.setOnClickListener(this);
        // One picker instance is created per view and reused by every tap on the country code;
        // selections come back to onSelectCountry.
        picker = CountryPicker.newInstance("Select Country", null);
        picker.setListener(this);

        // UserViewModel is scoped to this fragment; ChildDataViewModel gets the application's
        // child data repository through its factory, so the host application must be a
        // FreadomApplication or the cast fails.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        childDataViewModel = new ViewModelProvider(
                this,
                new ChildDataViewModelFactory(
                        ((FreadomApplication) getActivity().getApplication()).getChildDataRepository())
        ).get(ChildDataViewModel.class);

        // Runs last because it replaces the title set above and, in edit mode, starts loading the
        // user into views that are already bound.
        configureViewForEditProfile(isEditEnabled);
    }


    private void observeUserDetail() {
        // Fetches the user whose id is stored under "userId" on the io scheduler and delivers it
        // to updateUserDetails on the main thread; errors go to the inherited handleError, and the
        // subscription is held in compositeDisposable.
        compositeDisposable.add(userViewModel.getUser(Prefs.getPrefsString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUserDetails, this::handleError)
        );
    }

    /**
     * Fills the form from the stored user. In edit mode, a user without an email gets the email
     * field and icon hidden and the verify button shown. Otherwise only an existing email changes
     * visibility. The country code is shown as "+" plus the stored number plus " -", so 91 reads
     * "+91 -", and selectedCountryCode is left unchanged.
     */
    private void updateUserDetails(User user) {

        etParentName.setText(user.getName());
        if(parentAction.equals("action_edit")){
        if (Utils.isNotEmpty(user.getEmail())) {
            etParentEmail.setText(user.getEmail());
            etParentEmail.setVisibility(View.VISIBLE);
            emailIcon.setVisibility(View.VISIBLE);
            btnVerifyEmail.setVisibility(View.GONE);
        } else {
            etParentEmail.setVisibility(View.GONE);
            emailIcon.setVisibility(View.GONE);
            btnVerifyEmail.setVisibility(View.VISIBLE);
        }}
        else{
            // show email if already exists.
            if (Utils.isNotEmpty(user.getEmail())) {
                etParentEmail.setText(user.getEmail());
                etParentEmail.setVisibility(View.VISIBLE);
                emailIcon.setVisibility(View.VISIBLE);
                btnVerifyEmail.setVisibility(View.GONE);
            }
        }
        etParentPhone.setText(user.getContactNo());
        countryCode.setText("+"+user.getCountryCode()+" -");
        ImageUtils.loadCircleImageWithAnimation(requireContext(), user.getImage(), R.drawable.ic_profile_transparent, R.anim.imagefadein_animation, ivParentImage);
    }



    private void configureViewForEditProfile(Boolean isTypeParentEdit) {
        // In edit mode the literal title replaces the parent_edit_text set in initUiComponents.
        // The sign-in row becomes INVISIBLE, so it keeps its space in the layout.
        tvParentSignupText.setText(isTypeParentEdit ? "Edit your Profile" : getString(R.string.parent_signup_text));
        llSignInContainer.setVisibility(isTypeParentEdit ? View.INVISIBLE : View.VISIBLE);

        if(isTypeParentEdit)
          observeUserDetail();

    }
    /**
     * Called only on the sign-up path. The trimmed password must be non-empty and must then pass
     * the Utils length rule; the result is true only when both pass, and each failure shows its
     * own snackbar.
     */
    private Boolean passwordValidation() {
        String password = etParentPassword.getText().toString().trim();
        boolean isValidPassword = Utils.isNotEmpty(password);

        if (isValidPassword) {
            if (Utils.isPasswordLengthMatches(password)) {
                return true;
            } else {
                Utils.showSnackBarTop(getActivity(), getString(R.string.password_length));
            }
        } else {
            Utils.showSnackBarTop(getActivity(), getString(R.string.password_field_empty));
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Submit runs in this order: field checks, then the terms box, then hiding the keyboard.
        // Edit mode goes straight to the update with no password check, while sign-up also needs
        // passwordValidation to pass.
        if (id == R.id.btn_parent_details_submit) {

            // If input validation passes, call the api

            if (checkInputValidations()) {
                if(ckTermsConditions.isChecked()) {
                    Utils.showKeyboard(getActivity(), false);
                    if (isEditEnabled) {
                        requestParentUpdate();
                    } else if (passwordValidation()) {

                        requestParentSignUp();

                    }
                }else{
                    Utils.showSnackBarTop(getActivity(),"Please accept Freadom's privacy policy");
                }

            }
        } else if(id == R.id.country_code){
            // The picker is shown through the child fragment manager, so it belongs to this
            // fragment.
            picker.show(getChildFragmentManager(), "COUNTRY_PICKER");
        }
        else if (id == R.id.ll_parent_image) {
            // The image is uploaded as soon as it is chosen, so connectivity is checked before any
            // permission request or picker.
            if (NetworkUtils.isInternetConnected(getActivity())) {
                checkPermissionAndShowPicker();
            } else {
                Utils.showToast(getActivity(), getString(R.string.error_internet));
            }
        } else if (id == R.id.tv_sign_in) {
            // When this screen was opened from FRAG_PARENT_LOGIN, it goes back instead of opening
            // FRAG_PARENT_LOGIN again. That keeps a second copy of the same screen off the stack.
            if (requestedFrom == FRAG_PARENT_LOGIN) {
                ((BaseActivity) getActivity()).navigateBack();
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putInt("requested_from", FRAG_PARENT_SIGNUP);
                openFragment(FRAG_PARENT_LOGIN, bundle);
            }
        }
        else if (id == R.id.verify_email_btn) {

            // The bottom sheet gets "arg1" set to false; the listener is attached right after
            // show, and that listener is what makes onEmailVerification run.
            Bundle bundle = new Bundle();
            bundle.putBoolean("arg1", false);
            EmailVerificationInputBottomSheet bottomSheet = EmailVerificationInputBottomSheet.Companion.newInstance(bundle);
            bottomSheet.show(getChildFragmentManager(),null);
            bottomSheet.setEmailVerificationListener(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code and grant array are not read here; the base class flag decides. The sheet
        // opens 300 ms later through a Handler on the current thread, or the picker sheet is
        // dismissed.
        if (isShouldShowFilePicker()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFilePickerSheet(0, ParentSignUpFragment.this);
                }
            }, 300);
        } else {
            dismissFilePickerBottomSheet();
        }
    }


    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // The picker result can arrive after the fragment has detached, so nothing runs unless it
        // is still added to an activity.
        if (!isAdded() || getActivity() == null) return;

        if (NetworkUtils.isInternetConnected(getActivity())) {
            // Only the first image is used; a null or empty list does nothing and shows no loader.
            if (list != null && list.size() > 0) {
                selectedFile = list.get(0);
                Utils.showLoader(getActivity(), getString(R.string.alert_wait));
                compositeDisposable.add(
                        userViewModel.requestFileUpload(selectedFile.getThumbnailPath())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        response -> {
                                            // The URL is kept for the sign-up or update request,
                                            // while the preview is drawn from the local thumbnail
                                            // rather than the URL.
                                            selectedFileUrl = response.getUrl();
                                            updateProfileImage();
                                        },
                                        e -> {
                                            AppLog.e(TAG, "error:" + e.getLocalizedMessage());
                                            // The error snackbar is shown only if the fragment is
                                            // still attached when the failure arrives.
                                            if (getActivity() != null && isAdded()) {
                                                Utils.showSnackBarTop(getActivity(), getString(R.string.error_general));
                                            }
                                        }
                                )
                );
            }
        } else {
            Utils.showToast(getActivity(), getString(R.string.error_internet));
        }
    }

    @Override
    public void onVideosChosen(List<ChosenVideo> list) {

    }

    @Override
    public void onAudiosChosen(List<ChosenAudio> list) {

    }

    private void updateProfileImage() {
        // Loads the local thumbnail file as a circular image with a fade-in, showing a placeholder
        // until it is ready.
        ImageUtils.loadCircleImageUriWithAnimation(requireContext(), Uri.fromFile(new File(selectedFile.getThumbnailPath())), R.drawable.ic_user_img_placeholder, R.anim.imagefadein_animation, ivParentImage);
    }

    private void checkPermissionAndShowPicker() {
        // On API 33 and later only READ_MEDIA_IMAGES is needed, and a denied check requests it,
        // with the answer coming back through onRequestPermissionsResult; older versions use the
        // base class permission helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int readImagesPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES);
            if (readImagesPermission == PackageManager.PERMISSION_GRANTED) {
                showFilePickerSheet(0, this);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        9
                );
            }
        } else {
            if (!checkHasFilePickerPermissions()) {
                requestPermissionForFilePicker();
            } else {
                showFilePickerSheet(0, this);
            }
        }
    }


    /**
     * Name is checked before phone and the method returns at the first failure, so only one
     * snackbar shows; the email value is read but not used.
     */
    private boolean checkInputValidations() {
        String email = etParentEmail.getText().toString().trim();
        String phone = etParentPhone.getText().toString().trim();
        boolean isValidName = Utils.isNotEmpty(etParentName.getText().toString().trim());
        if (!isValidName) {
            Utils.showSnackBarTop(getActivity(), getString(R.string.name_empty));
            return false;
        }
        // Only the mobile number is required; the email is not checked.

        if (!Utils.isNotEmpty(phone)) {
                Utils.showSnackBarTop(getActivity(), getString(R.string.phone_field_empty));
                return false;
            }


        return true;
    }


    // Sign-up starts with an OTP sent to the parent's mobile number
    private void requestParentSignUp() {
        Utils.showLoader(getContext(), getContext().getString(R.string.alert_wait));
        SendOtpRequest otpRequest = new SendOtpRequest();
        otpRequest.setContactNumber(etParentPhone.getText().toString().trim());
        otpRequest.setEmail(etParentEmail.getText().toString().trim());
        AppLog.i("Selected dialCode trimed in request",selectedCountryCode.substring(1));
        // Converts the dial code to a number by dropping the plus, so "+44" is sent as 44;
        // Integer.parseInt throws NumberFormatException if the rest is not all digits.
        otpRequest.setCountryCode(Integer.parseInt(selectedCountryCode.substring(1)));
        otpRequest.setAction("signup");
        otpRequest.setUserType("parent");

        compositeDisposable.add(
                userViewModel.requestOTP(otpRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isSent -> {
                                    // When isSent is false, this callback neither navigates nor
                                    // shows a message.
                                    if (!isAdded()) return;
                                    if (isSent) {
                                        moveToVerifyOtpScreen();
                                    }

                                },
                                e -> {
                                    AppLog.e(TAG, "error:" + e.getLocalizedMessage());
                                    if (isAdded()) {
                                        Utils.showSnackBarTop(getActivity(), getString(R.string.error_general));
                                    }
                                }
                        )
        );
    }

    private void moveToVerifyOtpScreen() {
        // Builds the full sign-up request from the current field values, adds the image only after
        // a successful upload, and takes the device id, device type and the FCM token stored in
        // preferences.
        ParentSignUpRequest signUpRequest = new ParentSignUpRequest();
        if (Utils.isNotEmpty(selectedFileUrl))
            signUpRequest.setImage(selectedFileUrl);

        signUpRequest.setName(etParentName.getText().toString());
        signUpRequest.setContact_no(etParentPhone.getText().toString());
        signUpRequest.setEmail(etParentEmail.getText().toString());
        signUpRequest.setPassword(etParentPassword.getText().toString());
        signUpRequest.setUser_type("parent");
        signUpRequest.setCountryCode(Integer.parseInt(selectedCountryCode.substring(1)));
        signUpRequest.setDeviceId(Utils.getDeviceId(getContext()));
        signUpRequest.setDeviceType("android");
        signUpRequest.setDeviceToken(Prefs.getPrefsString("fcmToken"));

        Bundle bundle = new Bundle();
        bundle.putInt("requested_from", FRAG_PARENT_SIGNUP);
        // The complete sign-up request travels as JSON under "arg1" to screen FRAG_SIGNIN_OTP, so
        // it can be submitted after the OTP check.
        bundle.putString("arg1", JsonUtils.jsonify(signUpRequest));
        openFragment(FRAG_SIGNIN_OTP, bundle);
    }

    private void requestParentUpdate(){
        // The update carries only user type, name, the uploaded image and a non-empty email; phone
        // and password are not sent. The returned user goes to checkIfNumberIsVerified and errors
        // to handleError.
        ParentSignUpRequest signUpRequest = new ParentSignUpRequest();
        signUpRequest.setUser_type("parent");
        if (Utils.isNotEmpty(selectedFileUrl))
            signUpRequest.setImage(selectedFileUrl);

        signUpRequest.setName(etParentName.getText().toString());
        if (Utils.isNotEmpty(etParentEmail.getText().toString()))
            signUpRequest.setEmail(etParentEmail.getText().toString());
        Utils.showLoader(getContext(), getContext().getString(R.string.alert_wait));
        compositeDisposable.add(
                userViewModel.requestUpdateParentDetail(signUpRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::checkIfNumberIsVerified, this::handleError)
        );
    }

    /**
     * A verified user is stored locally and the flow finishes: back in edit mode, or completing
     * sign-up otherwise. An unverified user is sent to screen FRAG_SIGNIN_OTP with only the
     * contact number in "arg1", not a full sign-up JSON.
     */
    private void checkIfNumberIsVerified(User user) {
        if(user.isVerified()){
            // If verified.
            userViewModel.updateUser(user);
            if(isEditEnabled){
                ((BaseActivity) getActivity()).navigateBack();
            } else {
                ((LoginSignUpActivity) getActivity()).completeSignUpWithLinkingPendingChild(null);
            }
        } else {
            // If not verified then verify the number.
            Bundle bundle = new Bundle();
            bundle.putInt("requested_from", FRAG_PARENT_SIGNUP);
            bundle.putString("arg1", user.getContactNo());
            openFragment(FRAG_SIGNIN_OTP, bundle);
        }
    }

    @Override
    public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
        // dialCode is stored as given, with its plus, and shown with a " -" suffix; later requests
        // parse it by dropping the first character.
        picker.dismiss();
        selectedCountryCode = dialCode;
        countryCode.setText(dialCode+" -");
        AppLog.i("Selected dialCode",dialCode);
        AppLog.i("Selected dialCode trimed",selectedCountryCode.substring(1));
        AppLog.i("Selected name",name);
        AppLog.i("Selected code",code);
    }

    @Override
    public void onFileOptionSelected(Bundle requestBundle) {
        // "Camera" opens the camera; any other non-empty value opens a single image pick; a
        // missing or empty value does nothing.
        if(Utils.isNotEmpty(requestBundle.getString("arg1"))){
            if(requestBundle.getString("arg1").equals("Camera")){
                takePicture();
            } else {
                pickImageSingle();
            }
        }
    }

    @Override
    public void onEmailVerification(boolean isSubmitted) {
        // After an email is submitted, the user profile and the home feed are synced again; false
        // does nothing.
        if(isSubmitted) {
            userViewModel.syncUserProfile();
            childDataViewModel.getHomeFeedData();
        }
    }
}
