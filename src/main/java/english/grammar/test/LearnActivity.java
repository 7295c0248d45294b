/*
 * Reads its title and page from the starting intent's extras in onCreate and shows the Up arrow;
 * onOptionsItemSelected answers that arrow by finishing the screen and passes other items to the
 * default handling.
 */
package english.grammar.test;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Tutorial screen: shows the guide page at the "url" extra, titled by the "title" extra.
 */
public class LearnActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        // The url is loaded as given, so a fragment after '#' opens the page at that anchor.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
