/*
 * Shows the terms of use from a bundled HTML asset in a WebView and gates a continue button behind
 * two checkboxes. The progress bar is visible while a page loads, and the inner WebViewClient
 * hides it on finish or error. When both boxes are checked, a tap records tncapplied as true in
 * the app's private preferences, hands off to Splashactivity.continueFlow and then finishes this
 * activity.
 */
package garvalia.freetiktikgirls.videocallchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import garvalia.freetiktikgirls.videocallchat.GarvaLiaSplashExit.Activities.Splashactivity;

public class TermsAcceptanceActivity extends AppCompatActivity {
    public CheckBox firstCheckBox;
    public ProgressBar progressBar;
    private Button randomChatButton;
    public CheckBox secondCheckBox;
    private WebView termsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_acceptance);
        this.termsWebView = findViewById(R.id.termsweb);
        this.randomChatButton = findViewById(R.id.randomvc);
        this.progressBar = findViewById(R.id.progressbar_webview);
        this.firstCheckBox = findViewById(R.id.first_check);
        this.secondCheckBox = findViewById(R.id.second_check);
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setSaveFormData(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(false);
        this.termsWebView.setWebViewClient(new TermsWebViewClient());
        // The page comes from the APK's assets folder, so no network is needed to show it.
        this.termsWebView.loadUrl("file:///android_asset/termsofuse.html");
        this.termsWebView.setBackgroundColor(getResources().getColor(R.color.rvcallwhitebg));
        this.randomChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Both boxes must be checked; with either unchecked the toast shows and nothing is
                // saved.
                if (!TermsAcceptanceActivity.this.firstCheckBox.isChecked() || !TermsAcceptanceActivity.this.secondCheckBox.isChecked()) {
                    Toast.makeText(TermsAcceptanceActivity.this, "Select Above Options to Continue", Toast.LENGTH_SHORT).show();
                    return;
                }
                Context context = TermsAcceptanceActivity.this.getApplicationContext();
                // The preferences file is named after the package; apply updates the in-memory
                // values at once and writes the file in the background.
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("tncapplied", true).apply();
                Splashactivity.continueFlow(TermsAcceptanceActivity.this);
                // Finishing removes this screen, so back does not return to the terms.
                TermsAcceptanceActivity.this.finish();
            }
        });
    }

    class TermsWebViewClient extends WebViewClient {
        private TermsWebViewClient() {
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps links inside this WebView instead of
            // an external app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            TermsAcceptanceActivity.this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            TermsAcceptanceActivity.this.progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Hiding the bar on an error too keeps it from staying visible when a load fails.
            TermsAcceptanceActivity.this.progressBar.setVisibility(View.GONE);
        }
    }
}
