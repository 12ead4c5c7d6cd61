/*
 * Starts a payment in the browser, or shows the result of one. When the launching intent has a
 * non-empty billId extra, onCreate builds a payment URL from the price, billId and payId extras,
 * opens it with ACTION_VIEW and finishes. Otherwise, when the intent action is
 * com.prideza.launchfrombrowser, the msg_from_browser extra chooses the success or failure colors,
 * images and texts. Both the back button and system back pass through onBackPressed, which then
 * starts MainActivity.
 */
package com.prideza.android.saapa.services.billing.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prideza.android.saapa.MainActivity;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.StatusBarUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class PaymentInfoActivity extends AppCompatActivity {
    ImageView statusImage,shapeImage;
    Button backButton;
    ConstraintLayout rootLayout;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen, and MainActivity is then started explicitly,
        // so back lands on the main screen rather than wherever the back stack leads.
        Intent back = new Intent(PaymentInfoActivity.this, MainActivity.class);
        startActivity(back);
    }


    TextView titleText;
    TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_info);

        rootLayout = findViewById(R.id.back_color);
        statusImage = findViewById(R.id.imgStatus);
        shapeImage = findViewById(R.id.imgShape);
        backButton = findViewById(R.id.btn_payment_back2);
        infoText = (TextView) findViewById(R.id.launch_Info);
        titleText = findViewById(R.id.txtTitle);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing the button through onBackPressed gives both back paths the same
                // MainActivity redirect.
                onBackPressed();
            }
        });




        String price = getIntent().getStringExtra("price");
        String billid = getIntent().getStringExtra("billId");
        String payid = getIntent().getStringExtra("payId");

        // A billId that is non-empty means a payment is to be started. A null or "" billId falls
        // through to the result display.
        if (billid!=null && !billid.equals(""))
        {


            // Each value is escaped with Uri.encode. For example, price 1000, billId 123 and payId
            // 45 give a query ending in &price=1000&billid=123&payid=45.
            String url = "https://payments.example/payment/app/index.php?PSPayRequestSubmit&price="+Uri.encode(price)+"&billid="+Uri.encode(billid)+"&payid="+Uri.encode(payid);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

            // Finishing here keeps this screen out of the back stack. Results are shown only when
            // the activity is launched again with the browser action.
            finish();

        }
        else {
            Intent tempIntent = getIntent();
            if (tempIntent != null) {
                String action = tempIntent.getAction();
                if ("com.prideza.launchfrombrowser".equals(action)) {
                    Bundle extras = tempIntent.getExtras();
                    if (extras != null) {
                        String msg_from_browser = extras.getString("msg_from_browser");
                        // Only "success" and "unsuccess" restyle the screen. Any other value, or a
                        // missing extra, leaves the layout's default look.
                        if (msg_from_browser != null && msg_from_browser.equals("success"))
                        {
                            titleText.setText(getResources().getString(R.string.paymentResultSuccessTitle));
                            // The status bar and the root background use the same color, so the
                            // screen reads as one block.
                            StatusBarUtils.setStatusBarColor(this, R.color.background_success);
                            rootLayout.setBackgroundResource(R.color.background_success);
                            statusImage.setImageResource(R.drawable.success_image);
                            shapeImage.setBackgroundResource(R.drawable.success_shape);
                            infoText.setText(getResources().getString(R.string.paymentResultSuccess));
                        }

                        else if (msg_from_browser != null && msg_from_browser.equals("unsuccess")){
                            titleText.setText(getResources().getString(R.string.paymentResultUnsuccessTitle));
                            StatusBarUtils.setStatusBarColor(this, R.color.background_failed);
                            rootLayout.setBackgroundResource(R.color.background_failed);
                            statusImage.setImageResource(R.drawable.failed_image);
                            shapeImage.setBackgroundResource(R.drawable.failed_shape);
                            infoText.setText(getResources().getString(R.string.paymentResultUnsuccess));
                        }



                    }
                }
            }
        }

    }

}
