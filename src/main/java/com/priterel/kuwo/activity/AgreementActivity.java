package com.priterel.kuwo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.priterel.kuwo.R;

/**
 * The user agreement or the privacy policy: its title (extra "agreetitle") over the page at the
 * address of extra "agree".
 */
public class AgreementActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ((TextView) findViewById(R.id.agree_title)).setText(getIntent().getStringExtra("agreetitle"));
        ((WebView) findViewById(R.id.agree_web)).loadUrl(getIntent().getStringExtra("agree"));
    }
}
