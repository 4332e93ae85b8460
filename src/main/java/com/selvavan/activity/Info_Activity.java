/*
 * Shows the details of one campaign taken from the shared list server_request.CampList, chosen by
 * an index passed in as a string extra. onCreate styles the window, inflates the layout and binds
 * views in init. It then fills in the campaign name, amounts, up to ten step rows, two promotional
 * counters and one payout row per action from that list entry. The static fields position and
 * context carry state past the instance: redirect reads position to build a Custom Tab URL for the
 * same campaign, and Toasty shows messages with the stored context, so both need onCreate to have
 * run first. trackingpage finishes the screen when Utills.vpn() is true, and otherwise animates
 * the view and calls server_request.click_id.
 */
package com.selvavan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.selvavan.R;
import com.selvavan.httpServer.server_request;
import com.selvavan.utill.Constants;
import com.selvavan.utill.EndToEndd;
import com.selvavan.utill.Preff;
import com.selvavan.utill.Utills;

import de.hdodenhof.circleimageview.CircleImageView;

public class Info_Activity extends AppCompatActivity {
    /**
     * Text views bound once in init and filled in onCreate; the numbered step texts pair by index
     * with the step layouts declared below.
     */
    public TextView appNameText, appCategoryText, appAmountText,CBcoin_amt, appStepText1, appStepText2, appStepText3, appStepText4, appStepText5, appStepText6, appStepText7, appStepText8, appStepText9, appStepText10, appTotalAmountText, appDepositAmountText, appKycAmountText, appPurchaseAmountText, appAcOpenAmountText, appRegisterAmountText, appInstallAmountText, appTotalActionText, appIntrestedText, appMainAppName, appExtraAmountText,appExtraText;
    /**
     * Step rows 1 to 10 are shown by onCreate only up to the number of lines in the campaign
     * steps, and the six containers hold the per-action payout rows. Their visibility is set by
     * the nested amount checks in onCreate.
     */
    public LinearLayout appStepLayout1, appStepLayout2, appStepLayout3, appStepLayout4, appStepLayout5, appStepLayout6, appStepLayout7, appStepLayout8, appStepLayout9, appStepLayout10, PerformButtonText, InstallContainer, RegisterContainer, DepositContainer, KycContainer, PurchaseContainer, AcOpenContainer;
    ShapeableImageView appBackButton;
    /**
     * Index into server_request.CampList for the campaign on screen. It is static so that
     * redirect, which has no instance, reads the value stored by the most recent onCreate.
     */
    public static int position;
    public CircleImageView appIconImage;
    public TextView DepositText, KycText, PurchaseText, AcOpenText;
    /**
     * Set to the activity in onCreate and used by Toasty. Until an Info_Activity has been created
     * it is null.
     */
    public static Context context;
    /**
     * Replaced with a fresh builder on every redirect call that passes the guest-mode check.
     */
    public static CustomTabsIntent.Builder customIntent;
    public static Dialog progressDialog;

    @Override
    protected void onResume() {
        // The root check runs on every return to the foreground, after the framework's own resume
        // work in super.onResume.
        super.onResume();
        Utills.IsRooted(Info_Activity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window styling is applied before setContentView, so the light bars and background
        // are already set when the layout is first drawn.
        fullview(this);
        setContentView(R.layout.activity_info);
        // Calling onResume directly here runs the root check once during creation as well, before
        // any campaign data is read.
        onResume();
        // Storing the context before anything else lets Toasty work as soon as population starts.
        context = this;
        // init must come after setContentView; findViewById finds nothing before the layout is
        // inflated, and every setText below would then act on null fields.
        init();
        Intent intent = getIntent();
        // An empty position extra skips all population, leaving the layout's default texts and
        // visibilities on screen.
        if (!intent.getStringExtra("position").isEmpty()) {
            // The string is parsed as a decimal index. For example, "3" selects the fourth entry,
            // and later reads all use this same stored index.
            position = Integer.parseInt(intent.getStringExtra("position"));
            appNameText.setText(server_request.CampList.get(position).getCmp_name());
            appCategoryText.setText(server_request.CampList.get(position).getCamp_category());
            // Amounts arrive as strings in hundredths and are shown as a float. For example,
            // "2550" gives 25.5 and the text "₹ 25.5", while "2500" gives "₹ 25.0".
            appAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_amount()) / 100));
            // The coin label instead uses integer parsing and integer division, so the fraction is
            // dropped. For example, "2550" gives 25 and the text "CB Coin 25".
            CBcoin_amt.setText("CB Coin " + Integer.parseInt(server_request.CampList.get(position).getCmp_amount()) / 100);


            // The steps text is split on newlines into one entry per step. String.split drops
            // trailing empty entries, and an empty text still yields one empty entry, which shows
            // step 1 with no text.
            String[] result = server_request.CampList.get(position).getCmp_steps().split("\n");
            // Exactly one branch matches for 1 to 10 lines, and it makes rows 1 through N visible
            // with texts in order. For example, "Install\nRegister\nDeposit" has length 3, so rows
            // 1 to 3 are shown. With more than 10 lines no branch runs and no step row is changed.
            if (result.length == 1) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
            } else if (result.length == 2) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
            } else if (result.length == 3) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
            } else if (result.length == 4) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepLayout4.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
                appStepText4.setText(result[3]);
            } else if (result.length == 5) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepLayout4.setVisibility(View.VISIBLE);
                appStepLayout5.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
                appStepText4.setText(result[3]);
                appStepText5.setText(result[4]);
            } else if (result.length == 6) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepLayout4.setVisibility(View.VISIBLE);
                appStepLayout5.setVisibility(View.VISIBLE);
                appStepLayout6.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
                appStepText4.setText(result[3]);
                appStepText5.setText(result[4]);
                appStepText6.setText(result[5]);
            } else if (result.length == 7) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepLayout4.setVisibility(View.VISIBLE);
                appStepLayout5.setVisibility(View.VISIBLE);
                appStepLayout6.setVisibility(View.VISIBLE);
                appStepLayout7.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
                appStepText4.setText(result[3]);
                appStepText5.setText(result[4]);
                appStepText6.setText(result[5]);
                appStepText7.setText(result[6]);
            } else if (result.length == 8) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepLayout4.setVisibility(View.VISIBLE);
                appStepLayout5.setVisibility(View.VISIBLE);
                appStepLayout6.setVisibility(View.VISIBLE);
                appStepLayout7.setVisibility(View.VISIBLE);
                appStepLayout8.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
                appStepText4.setText(result[3]);
                appStepText5.setText(result[4]);
                appStepText6.setText(result[5]);
                appStepText7.setText(result[6]);
                appStepText8.setText(result[7]);
            } else if (result.length == 9) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepLayout4.setVisibility(View.VISIBLE);
                appStepLayout5.setVisibility(View.VISIBLE);
                appStepLayout6.setVisibility(View.VISIBLE);
                appStepLayout7.setVisibility(View.VISIBLE);
                appStepLayout8.setVisibility(View.VISIBLE);
                appStepLayout9.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
                appStepText4.setText(result[3]);
                appStepText5.setText(result[4]);
                appStepText6.setText(result[5]);
                appStepText7.setText(result[6]);
                appStepText8.setText(result[7]);
                appStepText9.setText(result[8]);
            } else if (result.length == 10) {
                appStepLayout1.setVisibility(View.VISIBLE);
                appStepLayout2.setVisibility(View.VISIBLE);
                appStepLayout3.setVisibility(View.VISIBLE);
                appStepLayout4.setVisibility(View.VISIBLE);
                appStepLayout5.setVisibility(View.VISIBLE);
                appStepLayout6.setVisibility(View.VISIBLE);
                appStepLayout7.setVisibility(View.VISIBLE);
                appStepLayout8.setVisibility(View.VISIBLE);
                appStepLayout9.setVisibility(View.VISIBLE);
                appStepLayout10.setVisibility(View.VISIBLE);
                appStepText1.setText(result[0]);
                appStepText2.setText(result[1]);
                appStepText3.setText(result[2]);
                appStepText4.setText(result[3]);
                appStepText5.setText(result[4]);
                appStepText6.setText(result[5]);
                appStepText7.setText(result[6]);
                appStepText8.setText(result[7]);
                appStepText9.setText(result[8]);
                appStepText10.setText(result[9]);
            }

            // The extra amount uses the same hundredths-to-rupees conversion. For example, "500"
            // becomes 5.0, giving "Earn extra ₹ 5.0 on completing the offer..." here and "₹ 5.0"
            // in the amount view below.
            appExtraText.setText("Earn extra ₹ "+(Float.parseFloat(server_request.CampList.get(position).getCmp_extra_amount()) / 100)+" on completing the offer. The Total offer amount will be credited to your wallet");
            appExtraAmountText.setText("₹ "+(Float.parseFloat(server_request.CampList.get(position).getCmp_extra_amount()) / 100));
            // The four action labels are prefixed to the campaign name. Install and register rows
            // have no label set here, so they keep the layout text.
            DepositText.setText("DEPOSIT on " + server_request.CampList.get(position).getCmp_name());
            KycText.setText("KYC on " + server_request.CampList.get(position).getCmp_name());
            PurchaseText.setText("PURCHASE on " + server_request.CampList.get(position).getCmp_name());
            AcOpenText.setText("AC OPEN on " + server_request.CampList.get(position).getCmp_name());

            // perform names the first action whose flag is "yes", checked in the fixed order
            // install, register, deposit, KYC, purchase, account open.
            String perform;
            // The check uses equals, so it is case-sensitive: only the exact string "yes" counts.
            // For example, install "no" and register "yes" give "Register", and install "Yes" is
            // skipped.
            if (server_request.CampList.get(position).getCmp_install().equals("yes")) {
                perform = "Install";
            } else if (server_request.CampList.get(position).getCmp_register().equals("yes")) {
                perform = "Register";
            } else if (server_request.CampList.get(position).getCmp_deposit().equals("yes")) {
                perform = "Deposit";
            } else if (server_request.CampList.get(position).getCmp_kyc().equals("yes")) {
                perform = "KYC";
            } else if (server_request.CampList.get(position).getCmp_purchase().equals("yes")) {
                perform = "Purchase";
            } else if (server_request.CampList.get(position).getCmp_ac_open().equals("yes")) {
                perform = "Ac Open";
            } else {
                // With no flag set to "yes", perform is empty, and the sentence below reads "+N
                // complete today!" with a doubled space.
                perform = "";
            }

            // The escape is a UTF-16 surrogate pair forming one character placed before the count.
            // The counts are inserted as strings with no parsing.
            appTotalActionText.setText("\uD83E\uDD73+" + server_request.CampList.get(position).getCmp_today_action() + " " + perform + " complete today!");
            appIntrestedText.setText("\uD83E\uDD73+" + server_request.CampList.get(position).getCmp_today_intrested() + " others showen intrest in " + server_request.CampList.get(position).getCmp_name());

            // The tree tests the amounts in the order install, register, deposit, KYC, purchase,
            // account open, and compares them as strings. Only the exact text "0" counts as zero,
            // so "0.0" or "00" would be treated as a payout. Each level hides its own container
            // when its amount is "0". The VISIBLE calls happen at the leaves and cover only the
            // containers each leaf lists, so a container a path never touches keeps the visibility
            // from the layout.
            if (server_request.CampList.get(position).getCmp_install_amount().equals("0")) {
                InstallContainer.setVisibility(View.GONE);
                // This is the path where install is "0". If register is also "0", both rows are
                // hidden before deposit is tested.
                if (server_request.CampList.get(position).getCmp_register_amount().equals("0")) {
                    RegisterContainer.setVisibility(View.GONE);
                    // Install, register and deposit are all "0" here. Only the KYC, purchase and
                    // account-open rows can still be shown.
                    if (server_request.CampList.get(position).getCmp_deposit_amount().equals("0")) {
                        DepositContainer.setVisibility(View.GONE);
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                // If all six amounts are "0", every container is hidden. This leaf
                                // is the only case where account open alone is shown.
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                } else {
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // Deposit is non-zero under a zero install and register. Some leaves below
                        // set only GONE, so the deposit row is made visible only where a leaf
                        // lists it.
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // Install is "0" but register is non-zero. For example, deposit, KYC, purchase
                    // and account open all "0" reach the leaf that shows only the register row.
                    if (server_request.CampList.get(position).getCmp_deposit_amount().equals("0")) {
                        DepositContainer.setVisibility(View.GONE);
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // Register and deposit are both non-zero here. Deeper leaves show register
                        // and deposit together with whichever later rows have amounts.
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            } else {
                // Install is non-zero on this side. Each leaf that sets visibility lists the
                // install container among the rows it shows.
                if (server_request.CampList.get(position).getCmp_register_amount().equals("0")) {
                    RegisterContainer.setVisibility(View.GONE);
                    if (server_request.CampList.get(position).getCmp_deposit_amount().equals("0")) {
                        DepositContainer.setVisibility(View.GONE);
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                // Install alone is non-zero. This leaf shows only the install row
                                // and hides the account-open row.
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                } else {
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    KycContainer.setVisibility(View.VISIBLE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // Install and deposit are non-zero with register "0". The register row was
                        // hidden at the level above.
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // Install and register are both non-zero. For example, every later amount "0"
                    // shows exactly those two rows.
                    if (server_request.CampList.get(position).getCmp_deposit_amount().equals("0")) {
                        DepositContainer.setVisibility(View.GONE);
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // Install, register and deposit are non-zero. Leaves below add the KYC and
                        // purchase rows when their amounts are set.
                        if (server_request.CampList.get(position).getCmp_kyc_amount().equals("0")) {
                            KycContainer.setVisibility(View.GONE);
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (server_request.CampList.get(position).getCmp_purchase_amount().equals("0")) {
                                PurchaseContainer.setVisibility(View.GONE);
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (server_request.CampList.get(position).getCmp_acopen_amount().equals("0")) {
                                    AcOpenContainer.setVisibility(View.GONE);
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                } else {
                                    // Every amount is non-zero, so all six payout rows are shown.
                                    InstallContainer.setVisibility(View.VISIBLE);
                                    RegisterContainer.setVisibility(View.VISIBLE);
                                    DepositContainer.setVisibility(View.VISIBLE);
                                    KycContainer.setVisibility(View.VISIBLE);
                                    PurchaseContainer.setVisibility(View.VISIBLE);
                                    AcOpenContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

            // Every payout text is set whatever the container visibility. A "0" amount shows "₹
            // 0.0" inside a hidden row, and a non-numeric string throws NumberFormatException from
            // Float.parseFloat.
            appInstallAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_install_amount()) / 100));
            appRegisterAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_register_amount()) / 100));
            appDepositAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_deposit_amount()) / 100));
            appKycAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_kyc_amount()) / 100));
            appPurchaseAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_purchase_amount()) / 100));
            appAcOpenAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_acopen_amount()) / 100));
            // The total repeats the amount shown in the header with the same conversion, so "2550"
            // shows "₹ 25.5" in both places.
            appTotalAmountText.setText("₹ " + (Float.parseFloat(server_request.CampList.get(position).getCmp_amount()) / 100));
            appMainAppName.setText(server_request.CampList.get(position).getCmp_name() + " Offer");
            // Glide.with(this) ties the image load to this activity's lifecycle. The same logo URL
            // is loaded into both the round icon and the gift_box image view.
            Glide.with(this).load(server_request.CampList.get(position).getCmp_logo()).into(appIconImage);
            Glide.with(this).load(server_request.CampList.get(position).getCmp_logo()).into(appBackButton);
        }
    }


    /**
     * Static so any activity can apply the same white system-bar styling by passing itself in.
     * Call it before setContentView so the styling is in place on the first draw.
     */
    public static void fullview(Activity activity) {
        Window window = activity.getWindow();
        // The colour resource is loaded as a drawable and used below as the window background.
        Drawable background = activity.getResources().getDrawable(R.color.white_bg);
        // This flag is needed for the status and navigation bar colours set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.white_bg));
        // The light-status-bar flag exists from API 23 (M). It switches status bar icons to dark
        // so they stay visible on the white bar, and older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The navigation bar gets the same colour as the status bar and the background, so the
        // screen edges match.
        window.setNavigationBarColor(activity.getResources().getColor(R.color.white_bg));
        window.setBackgroundDrawable(background);
    }

    /**
     * Binds every view field to its id in activity_info and must run after setContentView. An id
     * missing from the layout leaves its field null, which onCreate would then dereference.
     */
    private void init() {
        appNameText = findViewById(R.id.guide_title);
        appCategoryText = findViewById(R.id.category);
        CBcoin_amt = findViewById(R.id.amount_cbcoin);
        appAmountText = findViewById(R.id.amount);
        //steps text
        appStepText1 = findViewById(R.id.offer_steps1);
        appStepText2 = findViewById(R.id.offer_steps2);
        appStepText3 = findViewById(R.id.offer_steps3);
        appStepText4 = findViewById(R.id.offer_steps4);
        appStepText5 = findViewById(R.id.offer_steps5);
        appStepText6 = findViewById(R.id.offer_steps6);
        appStepText7 = findViewById(R.id.offer_steps7);
        appStepText8 = findViewById(R.id.offer_steps8);
        appStepText9 = findViewById(R.id.offer_steps9);
        appStepText10 = findViewById(R.id.offer_steps10);
        //steps layout according to steps
        appStepLayout1 = findViewById(R.id.steps_ly_1);
        appStepLayout2 = findViewById(R.id.steps_ly_2);
        appStepLayout3 = findViewById(R.id.steps_ly_3);
        appStepLayout4 = findViewById(R.id.steps_ly_4);
        appStepLayout5 = findViewById(R.id.steps_ly_5);
        appStepLayout6 = findViewById(R.id.steps_ly_6);
        appStepLayout7 = findViewById(R.id.steps_ly_7);
        appStepLayout8 = findViewById(R.id.steps_ly_8);
        appStepLayout9 = findViewById(R.id.steps_ly_9);
        appStepLayout10 = findViewById(R.id.steps_ly_10);
        //extra text
        appExtraText = findViewById(R.id.offer_extra);
        appExtraAmountText = findViewById(R.id.extra_payout);
        //payout text
        appInstallAmountText = findViewById(R.id.install_payout);
        appRegisterAmountText = findViewById(R.id.register_payout);
        appDepositAmountText = findViewById(R.id.deposit_payout);
        appKycAmountText = findViewById(R.id.kyc_payout);
        appPurchaseAmountText = findViewById(R.id.purchase_payout);
        appAcOpenAmountText = findViewById(R.id.acopen_payout);
        appTotalAmountText = findViewById(R.id.total_payout);

        appIntrestedText = findViewById(R.id.desc);
        appTotalActionText = findViewById(R.id.desc2);

        appMainAppName = findViewById(R.id.mainAppName);
        appIconImage = findViewById(R.id.appLogoImageVieww);

        // This is a LinearLayout container despite the field name, and nothing in this class reads
        // it after binding.
        PerformButtonText = findViewById(R.id.perform_Container);
        // This is the gift_box image view. onCreate loads the campaign logo into it, like the main
        // icon.
        appBackButton = findViewById(R.id.gift_box);

        // These are the six payout rows whose visibility the nested amount checks in onCreate
        // decide.
        InstallContainer = findViewById(R.id.install_container);
        RegisterContainer = findViewById(R.id.register_container);
        DepositContainer = findViewById(R.id.deposit_container);
        KycContainer = findViewById(R.id.kyc_container);
        PurchaseContainer = findViewById(R.id.purchase_container);
        AcOpenContainer = findViewById(R.id.acopen_container);

        // Only deposit, KYC, purchase and account open have label views that onCreate rewrites
        // with the campaign name.
        DepositText = findViewById(R.id.deposit_text);
        KycText = findViewById(R.id.kyc_text);
        PurchaseText = findViewById(R.id.purchase_text);
        AcOpenText = findViewById(R.id.acopen_text);
    

    }

    /**
     * Takes the tapped View so it can animate it. If Utills.vpn() returns true, the activity
     * closes and no request is made.
     */
    public void trackingpage(View view) {
        if (Utills.vpn()) {
            finish();
        } else {
            // The alpha animation gives tap feedback before the request starts. The click_id call
            // receives this activity as its argument.
            Utills.setAlphaAnimation(view);
        server_request.click_id(this);
        }
    }

    /**
     * Static and driven by shared state: it reads the campaign at Info_Activity.position, so an
     * Info_Activity must have set position for the intended campaign beforehand. When
     * Utills.guestmode equals "live", the method does nothing.
     */
    public static void redirect(String uid, Activity activity) {
        if (!Utills.guestmode.equals("live")) {
            // A new default builder is stored in the static field each time, and the built intent
            // opens the URL in a Custom Tab through Utills.openCustomTab.
            customIntent = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = customIntent.build();
            // The query string is built by plain concatenation with no URL encoding. gaid and
            // method are each passed through EndToEndd.encrypt with the stored enc_key given as
            // both key arguments, and p1 carries the enc_key value itself. sub holds the campaign
            // id, sub1 to sub9 hold Build device fields, and source holds the stored invite value.
            Utills.openCustomTab(activity, customTabsIntent, Uri.parse(Utills.api_url + "?uid=" + uid + "&gaid=" + EndToEndd.encrypt(Preff.getString(Constants.enc_key, activity), Preff.getString(Constants.enc_key, activity), Utills.gaid) + "&method=" + EndToEndd.encrypt(Preff.getString(Constants.enc_key, activity), Preff.getString(Constants.enc_key, activity), server_request.CampList.get(Info_Activity.position).getCmp_url1()) + "&p1=" + Preff.getString(Constants.enc_key, activity) + "&sub=" + server_request.CampList.get(Info_Activity.position).getCmp_id() + "&sub1=" + Build.BRAND + "&sub2=" + Build.DEVICE + "&sub3=" + Build.FINGERPRINT + "&sub4=" + Build.HARDWARE + "&sub5=" + Build.MODEL + "&sub6=" + Build.MANUFACTURER + "&sub7=" + Build.PRODUCT + "&sub8=" + Build.HOST + "&sub9=" +Build.TIME + "&source=" + Preff.getString(Constants.invite_key, activity)));
        }

    }

    /**
     * Uses the static context from onCreate, so it needs an Info_Activity to have been created.
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void Toasty(String message) {
        // The empty-string prefix turns a null message into the text "null" instead of failing.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }
}
