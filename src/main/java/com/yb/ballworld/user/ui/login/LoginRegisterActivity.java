/*
 * Logs the user in from the account and password fields. The button sends them to
 * UserHttpApi.appLogin with a fixed area code. A success stores the returned user and its token in
 * LoginManager, sets RESULT_OK and closes the screen. A failure only shows the server's message as
 * a toast and keeps the fields for another try.
 */
package com.yb.ballworld.user.ui.login;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bfw.util.ToastUtils;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.data.UserHttpApi;

/**
 * The login screen (route "/USER/LoginRegisterActivity"): account and password; a login keeps the user and its
 * token in LoginManager and returns RESULT_OK to the screen that opened it.
 */
public class LoginRegisterActivity extends AppCompatActivity {
    /**
     * The area code sent with every login; the screen offers no choice of region.
     */
    private static final String AREA_NO = "86";
    private final UserHttpApi userHttpApi = new UserHttpApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        EditText account = findViewById(R.id.etAccount);
        EditText password = findViewById(R.id.etPassword);
        // The account is trimmed of surrounding spaces but the password is sent as typed, so
        // spaces in a password count.
        findViewById(R.id.btnLogin).setOnClickListener(v -> userHttpApi.appLogin(account.getText().toString().trim(),
                password.getText().toString(), AREA_NO, false, new ApiCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // The user and token are stored before setResult and finish, so the caller
                        // already sees the login when it gets RESULT_OK.
                        LoginManager.setUserInfo(data);
                        LoginManager.setToken(data.getToken());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                }));
    }
}
