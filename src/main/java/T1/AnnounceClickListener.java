package T1;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prideza.android.saapa.AnnounceFragment;
import com.prideza.android.saapa.Model.all_site_config.AllSiteConfig;
import com.prideza.android.saapa.util.WebViewActivity;

/**
 * Buttons of an announcement: 0 its action, the announcement's address opened in the browser
 * (action LINK) or in the app's page screen under the announcement's title (action APP), then the
 * dialog closes; 1 closes the dialog.
 */
public class AnnounceClickListener implements View.OnClickListener {
    private final AnnounceFragment fragment;
    private final int kind;

    public AnnounceClickListener(AnnounceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AllSiteConfig config = fragment.config;
        if (kind == 0 && Integer.valueOf(AllSiteConfig.actionType.LINK).equals(config.getAction())) {
            fragment.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrl())));
        } else if (kind == 0 && Integer.valueOf(AllSiteConfig.actionType.APP).equals(config.getAction())) {
            fragment.activity.startActivity(new Intent(fragment.activity, WebViewActivity.class)
                    .putExtra("url", config.getUrl()).putExtra("key_title", config.getKeyTitle()));
        }
        fragment.dismissAllowingStateLoss();
    }
}
