/*
 * Shows web pages in one WebView, with a side drawer of seven tab menus, each tab loading a fixed
 * ConfigOld URL into that same WebView. The launch extra "type" ("1" to "7") makes changeView show
 * one menu panel and load its default page. Later drawer taps go through onViewClicked to
 * changeWvData, which hides the share button, paints the chosen tab #F56C6C and loads the URL.
 * Page scripts reach the activity through the jsBridge object: appCallDetails stores a share URL
 * and reveals the share button until the next tab load or back step hides it again. File chooser
 * requests from the page wait in a callback field until onActivityResult hands the picked files
 * back, and the back key and toolbar home arrow step through WebView history before closing the
 * screen.
 */
package com.nordator.kaier.ui.activity.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.nordator.kaier.R;
import com.nordator.kaier.app.ConfigOld;
import com.nordator.kaier.app.KaierBaseActivity;
import com.nordator.kaier.ui.login.activity.LoginActivity;

public class HomeActivity extends KaierBaseActivity {
    /**
     * Installed as the support action bar in initView; its home arrow and the menu_more item both
     * end up in onOptionsItemSelected.
     */
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    /**
     * The only WebView here: every tab, every followed link and every back step loads into it, so
     * its history is the navigation stack the back handlers walk.
     */
    @BindView(R.id.wv_data)
    WebView wvContent;
    /**
     * Menu 1 has five tab labels, tab1 to tab5; changeWvData(1, n, url) paints label n red and the
     * other four with flexible_text_color.
     */
    @BindView(R.id.tv_menu1_tab1)
    TextView tvMenu1Tab1;
    @BindView(R.id.tv_menu1_tab2)
    TextView tvMenu1Tab2;
    @BindView(R.id.tv_menu1_tab3)
    TextView tvMenu1Tab3;
    @BindView(R.id.tv_menu1_tab4)
    TextView tvMenu1Tab4;
    @BindView(R.id.tv_menu1_tab5)
    TextView tvMenu1Tab5;
    /**
     * Menu 2 has nine tab labels; their click cases in onViewClicked pass tab numbers 1 to 9
     * matching the field suffix.
     */
    @BindView(R.id.tv_menu2_tab1)
    TextView tvMenu2Tab1;
    @BindView(R.id.tv_menu2_tab2)
    TextView tvMenu2Tab2;
    @BindView(R.id.tv_menu2_tab3)
    TextView tvMenu2Tab3;
    @BindView(R.id.tv_menu2_tab4)
    TextView tvMenu2Tab4;
    @BindView(R.id.tv_menu2_tab5)
    TextView tvMenu2Tab5;
    @BindView(R.id.tv_menu2_tab6)
    TextView tvMenu2Tab6;
    @BindView(R.id.tv_menu2_tab7)
    TextView tvMenu2Tab7;
    @BindView(R.id.tv_menu2_tab8)
    TextView tvMenu2Tab8;
    @BindView(R.id.tv_menu2_tab9)
    TextView tvMenu2Tab9;
    /**
     * Menu 3 also has nine tab labels, numbered the same way as menu 2.
     */
    @BindView(R.id.tv_menu3_tab1)
    TextView tvMenu3Tab1;
    @BindView(R.id.tv_menu3_tab2)
    TextView tvMenu3Tab2;
    @BindView(R.id.tv_menu3_tab3)
    TextView tvMenu3Tab3;
    @BindView(R.id.tv_menu3_tab4)
    TextView tvMenu3Tab4;
    @BindView(R.id.tv_menu3_tab5)
    TextView tvMenu3Tab5;
    @BindView(R.id.tv_menu3_tab6)
    TextView tvMenu3Tab6;
    @BindView(R.id.tv_menu3_tab7)
    TextView tvMenu3Tab7;
    @BindView(R.id.tv_menu3_tab8)
    TextView tvMenu3Tab8;
    @BindView(R.id.tv_menu3_tab9)
    TextView tvMenu3Tab9;
    /**
     * Menu 4 has eight tab labels, tab1 to tab8.
     */
    @BindView(R.id.tv_menu4_tab1)
    TextView tvMenu4Tab1;
    @BindView(R.id.tv_menu4_tab2)
    TextView tvMenu4Tab2;
    @BindView(R.id.tv_menu4_tab3)
    TextView tvMenu4Tab3;
    @BindView(R.id.tv_menu4_tab4)
    TextView tvMenu4Tab4;
    @BindView(R.id.tv_menu4_tab5)
    TextView tvMenu4Tab5;
    @BindView(R.id.tv_menu4_tab6)
    TextView tvMenu4Tab6;
    @BindView(R.id.tv_menu4_tab7)
    TextView tvMenu4Tab7;
    @BindView(R.id.tv_menu4_tab8)
    TextView tvMenu4Tab8;
    /**
     * Menu 5 has six tab labels, tab1 to tab6.
     */
    @BindView(R.id.tv_menu5_tab1)
    TextView tvMenu5Tab1;
    @BindView(R.id.tv_menu5_tab2)
    TextView tvMenu5Tab2;
    @BindView(R.id.tv_menu5_tab3)
    TextView tvMenu5Tab3;
    @BindView(R.id.tv_menu5_tab4)
    TextView tvMenu5Tab4;
    @BindView(R.id.tv_menu5_tab5)
    TextView tvMenu5Tab5;
    @BindView(R.id.tv_menu5_tab6)
    TextView tvMenu5Tab6;
    /**
     * Menu 6 has eleven tab labels, the largest group; its tab10 and tab11 cases are the only
     * two-digit tab numbers passed to changeWvData.
     */
    @BindView(R.id.tv_menu6_tab1)
    TextView tvMenu6Tab1;
    @BindView(R.id.tv_menu6_tab2)
    TextView tvMenu6Tab2;
    @BindView(R.id.tv_menu6_tab3)
    TextView tvMenu6Tab3;
    @BindView(R.id.tv_menu6_tab4)
    TextView tvMenu6Tab4;
    @BindView(R.id.tv_menu6_tab5)
    TextView tvMenu6Tab5;
    @BindView(R.id.tv_menu6_tab6)
    TextView tvMenu6Tab6;
    @BindView(R.id.tv_menu6_tab7)
    TextView tvMenu6Tab7;
    @BindView(R.id.tv_menu6_tab8)
    TextView tvMenu6Tab8;
    @BindView(R.id.tv_menu6_tab9)
    TextView tvMenu6Tab9;
    @BindView(R.id.tv_menu6_tab10)
    TextView tvMenu6Tab10;
    @BindView(R.id.tv_menu6_tab11)
    TextView tvMenu6Tab11;
    /**
     * Menu 7 has nine tab labels, tab1 to tab9.
     */
    @BindView(R.id.tv_menu7_tab1)
    TextView tvMenu7Tab1;
    @BindView(R.id.tv_menu7_tab2)
    TextView tvMenu7Tab2;
    @BindView(R.id.tv_menu7_tab3)
    TextView tvMenu7Tab3;
    @BindView(R.id.tv_menu7_tab4)
    TextView tvMenu7Tab4;
    @BindView(R.id.tv_menu7_tab5)
    TextView tvMenu7Tab5;
    @BindView(R.id.tv_menu7_tab6)
    TextView tvMenu7Tab6;
    @BindView(R.id.tv_menu7_tab7)
    TextView tvMenu7Tab7;
    @BindView(R.id.tv_menu7_tab8)
    TextView tvMenu7Tab8;
    @BindView(R.id.tv_menu7_tab9)
    TextView tvMenu7Tab9;
    /**
     * Seven drawer panels, one per menu. changeView makes the panel for the launch type VISIBLE
     * and the other six GONE, so only that menu's tabs can be tapped for the rest of this
     * activity's life.
     */
    @BindView(R.id.ll_menu1)
    LinearLayout llMenu1;
    @BindView(R.id.ll_menu2)
    LinearLayout llMenu2;
    @BindView(R.id.ll_menu3)
    LinearLayout llMenu3;
    @BindView(R.id.ll_menu4)
    LinearLayout llMenu4;
    @BindView(R.id.ll_menu5)
    LinearLayout llMenu5;
    @BindView(R.id.ll_menu6)
    LinearLayout llMenu6;
    @BindView(R.id.ll_menu7)
    LinearLayout llMenu7;
    /**
     * Drawer that holds the menu panels; the more action opens it at the END edge, and every click
     * routed through onViewClicked closes it before doing anything else.
     */
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    /**
     * Tapping this image scrolls the WebView back to its top-left corner.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    /**
     * Share button. changeWvData and both back handlers hide it; only appCallDetails shows it, so
     * it is visible only on a page that has announced a share value.
     */
    @BindView(R.id.ll_share)
    RelativeLayout llShare;
    /**
     * Last value a page passed to appCallDetails, appended to the shared text. It is assigned
     * before llShare is made visible, so the share button never appears while this is still null.
     */
    private String shareUrl;

    @Override
    protected int layoutId() {
        return R.layout.activity_home_info;
    }

    /**
     * Binds views, sets up the toolbar and WebView, then picks the menu from the launch intent.
     * Order matters: bind must come before any field access, setSupportActionBar must come before
     * getSupportActionBar, which returns null until a bar is set, and the settings and both
     * clients are set before changeView issues the first loadUrl, so even the first page runs
     * scripts and is handled by the overrides below.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(tbTitle);
        // Shows the up arrow; its taps arrive in onOptionsItemSelected as android.R.id.home and
        // act as a web back step.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Title text is whatever the launcher put in the TB_TITLE extra; a missing extra leaves
        // the toolbar with no title text.
        setTitle(getIntent().getStringExtra("TB_TITLE"));
        // Both scroll bars are hidden; scrolling itself still works, and the iv_top image offers a
        // jump back to the top.
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);

        // Settings are applied on the live WebView before any loadUrl, so they hold from the first
        // page on.
        WebSettings setting = wvContent.getSettings();
        // Scripts must run for the jsBridge calls and for pages that open file inputs.
        setting.setJavaScriptEnabled(true);
        // DOM storage is off by default in WebView, so pages that use localStorage need this.
        setting.setDomStorageEnabled(true);
        // Zoom needs both this and the built-in zoom controls below; the two following lines keep
        // pinch zoom while hiding the on-screen buttons.
        setting.setSupportZoom(true);
        setting.setDisplayZoomControls(false);//隐藏缩放按钮
        setting.setBuiltInZoomControls(true);//可使用内置缩放机制
        setting.setUseWideViewPort(true);//拓宽视窗大小，使之适应页面
        // With the wide viewport above, this zooms the page out at load so its full layout width
        // fits the screen.
        setting.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http subresources, such as images,
        // instead of blocking all mixed content.
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Handles file input requests from pages on API 21 and later. The chosen files come back
        // through onActivityResult under REQUEST_SELECT_FILE, where uploadMessage is answered and
        // cleared.
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]>
                    filePathCallback, FileChooserParams fileChooserParams) {
                // Only one request may be pending. An earlier unanswered callback is completed
                // with null, which WebView reads as a cancel, so that page is not left waiting,
                // and it is then replaced by the new one.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                // Held until onActivityResult delivers the result, or cleared below if the picker
                // cannot be started.
                uploadMessage = filePathCallback;

                // createIntent builds a picker intent from the page's accept types and options.
                Intent intent = fileChooserParams.createIntent();
                try {
                    // The result returns to this activity's onActivityResult, not to the
                    // WebChromeClient.
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // No app can handle the picker: drop the callback and return false, which
                    // tells WebView this handler will not invoke it, and tell the user with a long
                    // toast.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                // true promises WebView that the stored callback will be invoked later, once, from
                // onActivityResult.
                return true;
            }
        });

        // QMUIWebViewClient is extended with two overrides; its two constructor flags are passed
        // through as given.
        wvContent.setWebViewClient(new QMUIWebViewClient(true, true) {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load, so the page is not shown over a failed
                // TLS check; no dialog or retry is offered here.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows is loaded in this same WebView and reported as
                // handled, so navigation never leaves the activity and each step adds to the
                // history that the back key and home arrow walk.
                view.loadUrl(url);
                return true;
            }
        });
        // type must be one of "1" to "7" to show a menu and load its first page. Any other value
        // leaves the panels as the layout set them and loads nothing, and a missing extra gives
        // null, on which a String switch throws NullPointerException.
        changeView(getIntent().getStringExtra("type"));
        // Exposes JSInterface to page scripts as window.jsBridge; only its @JavascriptInterface
        // methods can be called from JavaScript.
        wvContent.addJavascriptInterface(new JSInterface(), "jsBridge");
    }

    /**
     * Pending callback for the single-Uri path started by openFileChooser; onActivityResult
     * answers and clears it only on devices below API 21.
     */
    ValueCallback mUploadMessage;

    protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, so the
        // returned Uri can be read.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
    }

    /**
     * Returns picker results to whichever callback waits. On API 21 and later only
     * REQUEST_SELECT_FILE is handled and other request codes pass silently; below 21 only
     * FILECHOOSER_RESULTCODE is handled and every other code shows the failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // The base class sees every result first, whatever the request code.
        super.onActivityResult(requestCode, resultCode, intent);
        // for 5.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // Nothing is pending, for example after onShowFileChooser already cleared it on a
                // failed launch, so there is no one to answer.
                if (uploadMessage == null)
                    return;
                // parseResult turns the result code and intent into a Uri array, or null when the
                // user cancelled; the field is cleared so the next request starts fresh.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // Same guard for the older path: no parked callback, nothing to answer.
            if (null == mUploadMessage)
                return;
            // A null intent or any code other than RESULT_OK delivers null. Example:
            // RESULT_CANCELED gives null even with an intent; RESULT_OK with data gives that
            // intent's single Uri.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            // Cleared after one answer so a later result cannot reach the same callback twice.
            mUploadMessage = null;
        } else
            Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
    }

    /**
     * Request codes for the two chooser paths. Instance field initializers run during
     * construction, before any lifecycle method, so the uses above already see 10002 and 10003.
     * The two must stay distinct, because onActivityResult tells the paths apart only by this
     * code.
     */
    int REQUEST_SELECT_FILE = 10002;
    int FILECHOOSER_RESULTCODE = 10003;
    /**
     * Callback waiting for a multi-file result from onShowFileChooser; null when no request is
     * pending.
     */
    ValueCallback<Uri[]> uploadMessage;

    /**
     * No data loading here; the first page load is started from initView through changeView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Shows the panel for the launch type and loads that menu's default page. Example: type "3"
     * makes llMenu3 visible, hides the other six and calls changeWvData(3, 1, MENU3_TAB1), so tab
     * 1 of menu 3 turns red and its page loads. Cases compare whole strings, so "03" or " 3" match
     * nothing.
     */
    private void changeView(String type) {
        switch (type) {
            case "1":
                llMenu1.setVisibility(View.VISIBLE);
                llMenu2.setVisibility(View.GONE);
                llMenu3.setVisibility(View.GONE);
                llMenu4.setVisibility(View.GONE);
                llMenu5.setVisibility(View.GONE);
                llMenu6.setVisibility(View.GONE);
                llMenu7.setVisibility(View.GONE);
                // Menu 1 opens on its second tab, not its first, unlike every other menu, so
                // MENU1_TAB2 is its first page and tvMenu1Tab2 its first red label.
                changeWvData(1, 2, ConfigOld.MENU1_TAB2);
                break;
            case "2":
                llMenu1.setVisibility(View.GONE);
                llMenu2.setVisibility(View.VISIBLE);
                llMenu3.setVisibility(View.GONE);
                llMenu4.setVisibility(View.GONE);
                llMenu5.setVisibility(View.GONE);
                llMenu6.setVisibility(View.GONE);
                llMenu7.setVisibility(View.GONE);
                // Menus 2 to 7 each open on their tab 1, with the matching ConfigOld TAB1 URL.
                changeWvData(2, 1, ConfigOld.MENU2_TAB1);
                break;
            case "3":
                llMenu1.setVisibility(View.GONE);
                llMenu2.setVisibility(View.GONE);
                llMenu3.setVisibility(View.VISIBLE);
                llMenu4.setVisibility(View.GONE);
                llMenu5.setVisibility(View.GONE);
                llMenu6.setVisibility(View.GONE);
                llMenu7.setVisibility(View.GONE);
                changeWvData(3, 1, ConfigOld.MENU3_TAB1);
                break;
            case "4":
                llMenu1.setVisibility(View.GONE);
                llMenu2.setVisibility(View.GONE);
                llMenu3.setVisibility(View.GONE);
                llMenu4.setVisibility(View.VISIBLE);
                llMenu5.setVisibility(View.GONE);
                llMenu6.setVisibility(View.GONE);
                llMenu7.setVisibility(View.GONE);
                changeWvData(4, 1, ConfigOld.MENU4_TAB1);
                break;
            case "5":
                llMenu1.setVisibility(View.GONE);
                llMenu2.setVisibility(View.GONE);
                llMenu3.setVisibility(View.GONE);
                llMenu4.setVisibility(View.GONE);
                llMenu5.setVisibility(View.VISIBLE);
                llMenu6.setVisibility(View.GONE);
                llMenu7.setVisibility(View.GONE);
                // Menu 5 gets the same treatment: its panel alone is shown and tab 1 is loaded and
                // highlighted.
                changeWvData(5, 1, ConfigOld.MENU5_TAB1);
                break;
            case "6":
                llMenu1.setVisibility(View.GONE);
                llMenu2.setVisibility(View.GONE);
                llMenu3.setVisibility(View.GONE);
                llMenu4.setVisibility(View.GONE);
                llMenu5.setVisibility(View.GONE);
                llMenu6.setVisibility(View.VISIBLE);
                llMenu7.setVisibility(View.GONE);
                changeWvData(6, 1, ConfigOld.MENU6_TAB1);
                break;
            case "7":
                llMenu1.setVisibility(View.GONE);
                llMenu2.setVisibility(View.GONE);
                llMenu3.setVisibility(View.GONE);
                llMenu4.setVisibility(View.GONE);
                llMenu5.setVisibility(View.GONE);
                llMenu6.setVisibility(View.GONE);
                llMenu7.setVisibility(View.VISIBLE);
                // Menu 7 is the last case; with no default branch, unknown types fall out of the
                // switch with no load.
                changeWvData(7, 1, ConfigOld.MENU7_TAB1);
                break;
        }
    }

    /**
     * One click handler for every listed id: the drawer tabs, the top-scroll image and the share
     * button. A listed id with no case below only closes the drawers. Adding a tab needs its id
     * both in this list and as a case, or taps on it never arrive or do nothing.
     */
    @OnClick({R.id.ll_share, R.id.tv_menu2_tab9, R.id.tv_menu3_tab9, R.id.tv_menu7_tab9, R.id.tv_menu2_tab7,
            R.id.tv_menu2_tab8, R.id.tv_menu7_tab1, R.id.tv_menu7_tab2, R.id.tv_menu7_tab3, R.id.tv_menu7_tab4,
            R.id.tv_menu7_tab5, R.id.tv_menu7_tab6, R.id.tv_menu7_tab7, R.id.tv_menu7_tab8, R.id.tv_menu3_tab7,
            R.id.tv_menu3_tab8, R.id.tv_menu4_tab7, R.id.tv_menu4_tab8, R.id.iv_top, R.id.tv_menu1_tab1,
            R.id.tv_menu1_tab2, R.id.tv_menu1_tab3, R.id.tv_menu1_tab4, R.id.tv_menu1_tab5, 2131296748,
            R.id.tv_menu2_tab1, R.id.tv_menu2_tab2, R.id.tv_menu2_tab3, R.id.tv_menu2_tab4, R.id.tv_menu2_tab5,
            R.id.tv_menu2_tab6, 2131296749, R.id.tv_menu3_tab1, R.id.tv_menu3_tab2, R.id.tv_menu3_tab3,
            R.id.tv_menu3_tab4, R.id.tv_menu3_tab5, R.id.tv_menu3_tab6, 2131296750, R.id.tv_menu4_tab1,
            R.id.tv_menu4_tab2, R.id.tv_menu4_tab3, R.id.tv_menu4_tab4, R.id.tv_menu4_tab5, R.id.tv_menu4_tab6,
            2131296751, R.id.tv_menu5_tab1, R.id.tv_menu5_tab2, R.id.tv_menu5_tab3, R.id.tv_menu5_tab4,
            R.id.tv_menu5_tab5, R.id.tv_menu5_tab6, 2131296752, R.id.tv_menu6_tab1, R.id.tv_menu6_tab2,
            R.id.tv_menu6_tab3, R.id.tv_menu6_tab4, R.id.tv_menu6_tab5, R.id.tv_menu6_tab6, R.id.tv_menu6_tab7,
            R.id.tv_menu6_tab8, R.id.tv_menu6_tab9, R.id.tv_menu6_tab10, R.id.tv_menu6_tab11, 2131296753})
    public void onViewClicked(View view) {
        // Closed first for every click, so choosing a tab both loads the page and reveals it
        // without a second gesture.
        dlLayout.closeDrawers();
        switch (view.getId()) {
            // Each tab case forwards its menu number, its tab number and the ConfigOld URL of the
            // same name; e.g. tv_menu3_tab7 becomes changeWvData(3, 7, MENU3_TAB7). Keeping the
            // three in step is what keeps the red label matched to the loaded page.
            case R.id.tv_menu1_tab1:
                changeWvData(1, 1, ConfigOld.MENU1_TAB1);
                break;
            case R.id.tv_menu1_tab2:
                // Same page and highlight as the menu 1 default chosen by changeView, so tapping
                // it reloads the opening page.
                changeWvData(1, 2, ConfigOld.MENU1_TAB2);
                break;
            case R.id.tv_menu1_tab3:
                changeWvData(1, 3, ConfigOld.MENU1_TAB3);
                break;
            case R.id.tv_menu1_tab4:
                changeWvData(1, 4, ConfigOld.MENU1_TAB4);
                break;
            case R.id.tv_menu1_tab5:
                changeWvData(1, 5, ConfigOld.MENU1_TAB5);
                break;
            case R.id.tv_menu2_tab1:
                // Same call changeView makes for type "2", so this reloads menu 2's opening page.
                changeWvData(2, 1, ConfigOld.MENU2_TAB1);
                break;
            case R.id.tv_menu2_tab2:
                changeWvData(2, 2, ConfigOld.MENU2_TAB2);
                break;
            case R.id.tv_menu2_tab3:
                changeWvData(2, 3, ConfigOld.MENU2_TAB3);
                break;
            case R.id.tv_menu2_tab4:
                changeWvData(2, 4, ConfigOld.MENU2_TAB4);
                break;
            case R.id.tv_menu2_tab5:
                changeWvData(2, 5, ConfigOld.MENU2_TAB5);
                break;
            case R.id.tv_menu2_tab6:
                changeWvData(2, 6, ConfigOld.MENU2_TAB6);
                break;
            case R.id.tv_menu2_tab7:
                changeWvData(2, 7, ConfigOld.MENU2_TAB7);
                break;
            case R.id.tv_menu2_tab8:
                changeWvData(2, 8, ConfigOld.MENU2_TAB8);
                break;
            case R.id.tv_menu2_tab9:
                changeWvData(2, 9, ConfigOld.MENU2_TAB9);
                break;
            case R.id.tv_menu3_tab1:
                changeWvData(3, 1, ConfigOld.MENU3_TAB1);
                break;
            case R.id.tv_menu3_tab2:
                changeWvData(3, 2, ConfigOld.MENU3_TAB2);
                break;
            case R.id.tv_menu3_tab3:
                changeWvData(3, 3, ConfigOld.MENU3_TAB3);
                break;
            case R.id.tv_menu3_tab4:
                changeWvData(3, 4, ConfigOld.MENU3_TAB4);
                break;
            case R.id.tv_menu3_tab5:
                changeWvData(3, 5, ConfigOld.MENU3_TAB5);
                break;
            case R.id.tv_menu3_tab6:
                changeWvData(3, 6, ConfigOld.MENU3_TAB6);
                break;
            case R.id.tv_menu3_tab7:
                changeWvData(3, 7, ConfigOld.MENU3_TAB7);
                break;
            case R.id.tv_menu3_tab8:
                changeWvData(3, 8, ConfigOld.MENU3_TAB8);
                break;
            case R.id.tv_menu3_tab9:
                changeWvData(3, 9, ConfigOld.MENU3_TAB9);
                break;
            case R.id.tv_menu4_tab1:
                changeWvData(4, 1, ConfigOld.MENU4_TAB1);
                break;
            case R.id.tv_menu4_tab2:
                changeWvData(4, 2, ConfigOld.MENU4_TAB2);
                break;
            case R.id.tv_menu4_tab3:
                changeWvData(4, 3, ConfigOld.MENU4_TAB3);
                break;
            case R.id.tv_menu4_tab4:
                changeWvData(4, 4, ConfigOld.MENU4_TAB4);
                break;
            case R.id.tv_menu4_tab5:
                changeWvData(4, 5, ConfigOld.MENU4_TAB5);
                break;
            case R.id.tv_menu4_tab6:
                changeWvData(4, 6, ConfigOld.MENU4_TAB6);
                break;
            case R.id.tv_menu4_tab7:
                changeWvData(4, 7, ConfigOld.MENU4_TAB7);
                break;
            case R.id.tv_menu4_tab8:
                changeWvData(4, 8, ConfigOld.MENU4_TAB8);
                break;
            case R.id.tv_menu5_tab1:
                changeWvData(5, 1, ConfigOld.MENU5_TAB1);
                break;
            case R.id.tv_menu5_tab2:
                changeWvData(5, 2, ConfigOld.MENU5_TAB2);
                break;
            case R.id.tv_menu5_tab3:
                changeWvData(5, 3, ConfigOld.MENU5_TAB3);
                break;
            case R.id.tv_menu5_tab4:
                changeWvData(5, 4, ConfigOld.MENU5_TAB4);
                break;
            case R.id.tv_menu5_tab5:
                changeWvData(5, 5, ConfigOld.MENU5_TAB5);
                break;
            case R.id.tv_menu5_tab6:
                changeWvData(5, 6, ConfigOld.MENU5_TAB6);
                break;
            case R.id.tv_menu6_tab1:
                changeWvData(6, 1, ConfigOld.MENU6_TAB1);
                break;
            case R.id.tv_menu6_tab2:
                changeWvData(6, 2, ConfigOld.MENU6_TAB2);
                break;
            case R.id.tv_menu6_tab3:
                changeWvData(6, 3, ConfigOld.MENU6_TAB3);
                break;
            case R.id.tv_menu6_tab4:
                changeWvData(6, 4, ConfigOld.MENU6_TAB4);
                break;
            case R.id.tv_menu6_tab5:
                changeWvData(6, 5, ConfigOld.MENU6_TAB5);
                break;
            case R.id.tv_menu6_tab6:
                changeWvData(6, 6, ConfigOld.MENU6_TAB6);
                break;
            case R.id.tv_menu6_tab7:
                changeWvData(6, 7, ConfigOld.MENU6_TAB7);
                break;
            case R.id.tv_menu6_tab8:
                changeWvData(6, 8, ConfigOld.MENU6_TAB8);
                break;
            case R.id.tv_menu6_tab9:
                changeWvData(6, 9, ConfigOld.MENU6_TAB9);
                break;
            case R.id.tv_menu6_tab10:
                // Menu 6 goes up to tab 11, the highest tab number changeWvData handles.
                changeWvData(6, 10, ConfigOld.MENU6_TAB10);
                break;
            case R.id.tv_menu6_tab11:
                changeWvData(6, 11, ConfigOld.MENU6_TAB11);
                break;
            case R.id.tv_menu7_tab1:
                changeWvData(7, 1, ConfigOld.MENU7_TAB1);
                break;
            case R.id.tv_menu7_tab2:
                changeWvData(7, 2, ConfigOld.MENU7_TAB2);
                break;
            case R.id.tv_menu7_tab3:
                changeWvData(7, 3, ConfigOld.MENU7_TAB3);
                break;
            case R.id.tv_menu7_tab4:
                changeWvData(7, 4, ConfigOld.MENU7_TAB4);
                break;
            case R.id.tv_menu7_tab5:
                changeWvData(7, 5, ConfigOld.MENU7_TAB5);
                break;
            case R.id.tv_menu7_tab6:
                changeWvData(7, 6, ConfigOld.MENU7_TAB6);
                break;
            case R.id.tv_menu7_tab7:
                changeWvData(7, 7, ConfigOld.MENU7_TAB7);
                break;
            case R.id.tv_menu7_tab8:
                changeWvData(7, 8, ConfigOld.MENU7_TAB8);
                break;
            case R.id.tv_menu7_tab9:
                // Last tab case; the two cases below are the non-tab views in the click list.
                changeWvData(7, 9, ConfigOld.MENU7_TAB9);
                break;
            case R.id.iv_top:
                // Scroll only; the page, the history and the share button stay as they are.
                wvContent.scrollTo(0, 0);
                break;
            case R.id.ll_share:
                // Shares the stored page value as plain text with a fixed subject and label
                // prefix, through a system chooser so the user picks the target app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "邢小信");
                // Text is the label, a colon, then shareUrl; e.g. shareUrl "42" gives the label
                // followed by ":42".
                intent.putExtra(Intent.EXTRA_TEXT, "邢小信:" + shareUrl);
                Intent chooseIntent = Intent.createChooser(intent, "邢小信");
                // The launcher icon is written as a new row in the shared MediaStore images
                // collection on each tap, and the content URI string that insertImage returns is
                // parsed for EXTRA_STREAM.
                Bitmap bitmap = ImageUtils.getBitmap(R.mipmap.ic_launcher);
                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                chooseIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(chooseIntent);
                break;
        }
    }

    /**
     * Central tab switch: hides the share button, recolors the labels of the given menu so the
     * given tab is #F56C6C and the listed others use flexible_text_color, then loads url. Labels
     * in other menus keep whatever colors they had. A menu or tab number with no case recolors
     * nothing but still loads url.
     */
    private void changeWvData(int menu, int tab, String url) {
        // The new page has not called appCallDetails yet, so the previous page's share button is
        // hidden until it does.
        llShare.setVisibility(View.GONE);
        switch (menu) {
            case 1:
                switch (tab) {
                    case 1:
                        // #F56C6C marks the active tab; ColorUtils.string2Int parses the hex
                        // string into a color int on each call.
                        tvMenu1Tab1.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        // flexible_text_color is the resource color for inactive tabs, read
                        // through ColorUtils.getColor; tab labels are never reset anywhere else.
                        tvMenu1Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 2:
                        tvMenu1Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab2.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu1Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 3:
                        tvMenu1Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab3.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu1Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 4:
                        tvMenu1Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab4.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu1Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 5:
                        tvMenu1Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu1Tab5.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        break;
                }
                break;
            // Menu 2 example: changeWvData(2, 3, MENU2_TAB3) paints tvMenu2Tab3 red and tabs 1, 2,
            // 4, 6, 7, 8 and 9 plain.
            case 2:
                switch (tab) {
                    case 1:
                        tvMenu2Tab1.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 2:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 3:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 4:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 5:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 6:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 7:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 8:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab8.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 9:
                        tvMenu2Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu2Tab9.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu2Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                }
                break;
            // Menu 3 example: changeWvData(3, 8, MENU3_TAB8) paints tvMenu3Tab8 red and tabs 1, 2,
            // 3, 4, 6, 7 and 9 plain.
            case 3:
                switch (tab) {
                    case 1:
                        tvMenu3Tab1.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 2:
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab2.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 3:
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 4:
                        // Within a case the order of the setTextColor calls has no effect, since
                        // each label is set once; here the red label simply comes first.
                        tvMenu3Tab4.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 5:
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 6:
                        tvMenu3Tab6.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 7:
                        tvMenu3Tab7.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 8:
                        tvMenu3Tab8.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 9:
                        tvMenu3Tab9.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu3Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu3Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                }
                break;
            // Menu 4 example: changeWvData(4, 7, MENU4_TAB7) paints tvMenu4Tab7 red and tabs 1, 2,
            // 3, 4, 6 and 8 plain.
            case 4:
                switch (tab) {
                    case 1:
                        tvMenu4Tab1.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu4Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 2:
                        tvMenu4Tab2.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu4Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 3:
                        tvMenu4Tab3.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu4Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 4:
                        tvMenu4Tab4.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu4Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 5:
                        tvMenu4Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 6:
                        tvMenu4Tab6.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu4Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 7:
                        tvMenu4Tab7.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu4Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 8:
                        tvMenu4Tab8.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu4Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu4Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                }
                break;
            // Menu 5 example: changeWvData(5, 4, MENU5_TAB4) paints tvMenu5Tab4 red and tabs 1, 2,
            // 3, 5 and 6 plain.
            case 5:
                switch (tab) {
                    case 1:
                        tvMenu5Tab1.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu5Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 2:
                        tvMenu5Tab2.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu5Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 3:
                        tvMenu5Tab3.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu5Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 4:
                        tvMenu5Tab4.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu5Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 5:
                        tvMenu5Tab5.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu5Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 6:
                        tvMenu5Tab6.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu5Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu5Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                }
                break;
            // Menu 6 example: changeWvData(6, 10, MENU6_TAB10) paints tvMenu6Tab10 red and the
            // other ten labels, 1 to 9 and 11, plain.
            case 6:
                switch (tab) {
                    case 1:
                        tvMenu6Tab1.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 2:
                        tvMenu6Tab2.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 3:
                        tvMenu6Tab3.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 4:
                        tvMenu6Tab4.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 5:
                        tvMenu6Tab5.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 6:
                        tvMenu6Tab6.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 7:
                        tvMenu6Tab7.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 8:
                        tvMenu6Tab8.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 9:
                        tvMenu6Tab9.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 10:
                        tvMenu6Tab10.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab11.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 11:
                        tvMenu6Tab11.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu6Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab10.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu6Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                }
                break;
            // Menu 7 example: changeWvData(7, 2, MENU7_TAB2) paints tvMenu7Tab2 red and the other
            // eight labels plain.
            case 7:
                switch (tab) {
                    case 1:
                        tvMenu7Tab1.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 2:
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab2.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 3:
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 4:
                        tvMenu7Tab4.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 5:
                        tvMenu7Tab5.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 6:
                        tvMenu7Tab6.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 7:
                        tvMenu7Tab7.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 8:
                        tvMenu7Tab8.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab9.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                    case 9:
                        tvMenu7Tab9.setTextColor(ColorUtils.string2Int("#F56C6C"));
                        tvMenu7Tab2.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab3.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab4.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab5.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab1.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab7.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab6.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        tvMenu7Tab8.setTextColor(ColorUtils.getColor(R.color.flexible_text_color));
                        break;
                }
                break;
        }
        // Runs after the recoloring, whichever branch ran; the page arrives asynchronously through
        // the clients set in initView, and each such load adds a history entry the back handlers
        // can return through.
        wvContent.loadUrl(url);
    }

    /**
     * Inflates menu_more and wires its action view. An item shown as a custom action view does not
     * route its own taps to onOptionsItemSelected, so the listener forwards them there, where the
     * more case toggles the drawer. The final item variable lets the lambda capture it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        final MenuItem item = menu.findItem(R.id.more);
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(item));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home arrow: steps back one page in the WebView history when possible, hiding the share
     * button because the earlier page has not announced a share value again; with no history it
     * closes the activity. More: toggles the END drawer and then falls through to the superclass,
     * like any unmatched item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (wvContent.canGoBack()) {
                    wvContent.goBack();
                    // Hidden on every back step; a detail page reached again this way must call
                    // appCallDetails again to bring it back.
                    llShare.setVisibility(View.GONE);
                    return true;
                } else {
                    // No web history left, so the arrow leaves this screen.
                    finish();
                    return true;
                }
            case R.id.more:
                // Toggle: a second tap on more closes the drawer the first tap opened.
                if (dlLayout.isDrawerOpen(GravityCompat.END)) {
                    dlLayout.closeDrawers();
                } else {
                    dlLayout.openDrawer(GravityCompat.END);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hardware back mirrors the home arrow. It walks WebView history first and consumes the key;
     * only when there is none left, or for any other key, does the default handling run, which for
     * back closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvContent.canGoBack()) {
                wvContent.goBack();
                llShare.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Methods exposed to page scripts as window.jsBridge. WebView calls them on a background
     * bridge thread, not the main thread, so anything that touches views has to be posted to the
     * UI thread.
     */
    public class JSInterface {
        @JavascriptInterface //方法名可以自定义
        public void appCallJsLogin() {
            // Opens LoginActivity through the inherited startActivity helper, with the pair
            // "type", "web" as its two extra arguments.
            startActivity(LoginActivity.class, "type", "web");
        }

        @JavascriptInterface //方法名可以自定义
        public void appCallDetails(String id) {
            LogUtils.eTag("zzz",id);
            // Written on the bridge thread and read on the UI thread by the share click; it is
            // assigned before the visibility is posted, so the button appears only once a value is
            // set.
            shareUrl = id;
            // Views may only be changed on the main thread; calling setVisibility directly from
            // the bridge thread would throw CalledFromWrongThreadException.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stays visible until the next changeWvData call or back step hides it.
                    llShare.setVisibility(View.VISIBLE);
                }
            });
        }
    }

}
