/*
 * Builds the about screen: it sets the row icons and the version label, then wires each row to an
 * action. Four rows hand a page code to navigator.onError together with the fragment container id.
 * One row opens the app's store listing through AppUtils, and one shares a recommendation through
 * the system chooser. The codes 211, 213 and 214 are the same values AboutSocietyFragment switches
 * on to pick its page.
 */
package com.evtalin.connect.app.pages;

import android.content.Intent;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.AboutBinding;

import society.connect.R;

public class AboutUsFragment extends FlatAwareActivityWrapper<AboutBinding> {


    @Override
    public void init() {

        toolbarOwner.setTitle("About Us");

        binding.aboutIcon.setImageDrawable(ImageUtils.getDrawable(context,R.mipmap.soco_launcher));

        binding.sendFeedbackIcon.setImageDrawable(ImageUtils.getDrawable(context,R.drawable.feedback));

        // These two icons are drawn from Font Awesome glyphs tinted with color resources; the
        // others come from drawable or mipmap resources.
        binding.rateUsIcon.setImageDrawable(ImageUtils.createIconDrawable(context, FontAwesomeIcons.fa_star, R.color.md_yellow_700));
        binding.shareIcon.setImageDrawable(ImageUtils.createIconDrawable(context, FontAwesomeIcons.fa_share_alt, R.color.md_blue_700));
        binding.privacyPolicyIcon.setImageDrawable(ImageUtils.getDrawable(context,R.drawable.privacy));
        binding.termConditionIcon.setImageDrawable(ImageUtils.getDrawable(context,R.drawable.terms));

        binding.aboutLayout.setOnClickListener(v -> openAboutSocietyPage(v));
        binding.sendFeedbackLayout.setOnClickListener(v -> openPlaceholderPage(v));
        binding.rateUsLayout.setOnClickListener(v -> rateApp(v));
        binding.shareLayout.setOnClickListener(v -> shareApp(v));
        binding.privacyPolicyLayout.setOnClickListener(v -> openPrivacyPolicy(v));
        binding.termConditionLayout.setOnClickListener(v -> openTermsPage(v));
        binding.versionText.setText("Version "+AppUtils.getAppVersion());

    }


    private void openAboutSocietyPage(View view) {
        // 211 is also the code AboutSocietyFragment falls back to when its tag does not parse.
        navigator.onError(R.id.fragContainer, 211);
    }

    private void openPlaceholderPage(View view) {
        navigator.onError(R.id.fragContainer, 201);
    }

    private void rateApp(View view) {
        AppUtils.openPlayStore(context);
    }

    private void shareApp(View view) {
        try {
            // Sends plain text with the app name as subject and a message holding the store
            // listing for the package id. createChooser lets the user pick the receiving app each
            // time.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.societyconnect));
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + "society.connect" + " \n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    private void openPrivacyPolicy(View view) {
        navigator.onError(R.id.fragContainer, 213);
    }

    private void openTermsPage(View view) {
        navigator.onError(R.id.fragContainer, 214);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }
}
