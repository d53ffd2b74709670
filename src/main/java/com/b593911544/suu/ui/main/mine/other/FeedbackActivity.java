/*
 * Lets the signed-in user send a feedback text. The back icon closes the screen. The submit button
 * trims the text, rejects an empty result with a warning, and otherwise posts a JSON request
 * carrying the user's id and mobile from MyApplication.user. A loading indicator covers the
 * request and is hidden in both callbacks. A successful reply shows the server's message and
 * closes the screen, while a rejected one keeps the screen open so the text can be edited and sent
 * again.
 */
package com.b593911544.suu.ui.main.mine.other;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.FeedRequest;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 意见反馈
 */
public class FeedbackActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.et_problem)
    EditText mEtProblem;
    @BindView(R.id.btn_feedback)
    StateButton mBtnFeedback;

    public static void navToFeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        // setContentView must come before ButterKnife.bind, because binding searches the inflated
        // views and fails on any missing required id.
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        mTitle.setText("意见反馈");
    }

    @OnClick({R.id.iv_back, R.id.btn_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_feedback:
                // Trimming first means input made only of spaces counts as empty and is never
                // sent.
                String problem = mEtProblem.getText().toString().trim();
                if (TextUtils.isEmpty(problem)) {
                    showWarnMessage("反馈内容不能为空");
                } else {
                    createFeedBack(problem);
                }
                break;
        }
    }

    private void createFeedBack(String problem) {
        FeedRequest request = new FeedRequest();
        request.userId = MyApplication.user.getId();
        request.mobile = MyApplication.user.getMobile();
        request.problem = problem;
        showLoading("提交中...");
        // tag(this) marks the request with this activity so it can be cancelled by tag. upJson
        // sends the serialized FeedRequest as the request body.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/feedback/createFeedBack")
                .tag(this)
                .upJson(new Gson().toJson(request))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        // The body is parsed as an ApiResult whether or not the server accepted
                        // the feedback, and isSuccessful decides which message is shown.
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            showFinshMessage(result.message);
                            finish();
                        } else {
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure also hides the loading indicator, so it never stays
                        // up after either outcome.
                        super.onError(response);
                        hideLoading();
                        showErrorMessage("请求失败");
                    }
                });
    }
}
