/*
 * Drives a five-star rating widget. StarClickListener turns a tap on a star view into a new
 * selectedStars count, checks or unchecks the stars, and then calls updateRateState, which passes
 * the count to the rating animator and the rate button. There are two fill orders: when
 * CaptureOptions.isActive holds and isPinned does not, stars fill from starView5 towards
 * starView1; otherwise they fill from starView1 towards starView5. isIndonesian is a separate
 * locale test. The views and ratingCallback must be assigned before any click, because the
 * listener and updateRateState use them directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.timewarp.rate.view.StarCheckView;
import com.video.timewarp.rate.view.StarRatingAnimator;

import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class RateDialog {
    public RelativeLayout container;
    public ImageView starIcon;
    public LinearLayout rateButtonContainer;
    public TextView titleView;
    public StarCheckView starView1;
    public StarCheckView starView2;
    public StarCheckView starView3;
    public StarCheckView starView4;
    public StarCheckView starView5;
    public TextView rateButton;
    /**
     * Receives selectStar with a zero-based index, selectedStars - 1.
     */
    public StarRatingAnimator ratingCallback;
    /**
     * Number of selected stars, from 0 to 5, set by StarClickListener and read by updateRateState.
     */
    public int selectedStars;

    /**
     * The options are read on each click, so the fill order can change between one click and the
     * next.
     */
    public final class StarClickListener implements View.OnClickListener {
        public final CaptureOptions ratingOptions;
        public final AnimationCallback callback;

        public StarClickListener(CaptureOptions ratingOptions, AnimationCallback callback) {
            this.ratingOptions = ratingOptions;
            this.callback = callback;
        }

        @Override
        public final void onClick(View view) {
            int viewId = view.getId();
            // Mirrored order: star N stands for 6 - N stars. Tapping the star that marks the
            // current count lowers the count by one and unchecks only that star. For example, with
            // 3 selected, tapping rate_star_3 leaves 2 (stars 4 and 5), while tapping rate_star_2
            // sets 4 and checks stars 2 to 5.
            if (this.ratingOptions.isActive && !this.ratingOptions.isPinned) {
                if (viewId == R.id.rate_star_1) {
                    if (selectedStars == 5) {
                        selectedStars = 4;
                        starView1.setCheck(false);
                    } else {
                        selectedStars = 5;
                        starView1.setCheck(true);
                        starView2.setCheck(true);
                        starView3.setCheck(true);
                        starView4.setCheck(true);
                        starView5.setCheck(true);
                    }

                    // A click on a view that matches none of the five star ids changes nothing and
                    // skips updateRateState.
                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_2) {
                    if (selectedStars == 4) {
                        selectedStars = 3;
                        starView2.setCheck(false);
                    } else {
                        selectedStars = 4;
                        starView1.setCheck(false);
                        starView2.setCheck(true);
                        starView3.setCheck(true);
                        starView4.setCheck(true);
                        starView5.setCheck(true);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_3) {
                    if (selectedStars == 3) {
                        selectedStars = 2;
                        starView3.setCheck(false);
                    } else {
                        selectedStars = 3;
                        starView1.setCheck(false);
                        starView2.setCheck(false);
                        starView3.setCheck(true);
                        starView4.setCheck(true);
                        starView5.setCheck(true);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_4) {
                    if (selectedStars == 2) {
                        selectedStars = 1;
                        starView4.setCheck(false);
                    } else {
                        selectedStars = 2;
                        starView1.setCheck(false);
                        starView2.setCheck(false);
                        starView3.setCheck(false);
                        starView4.setCheck(true);
                        starView5.setCheck(true);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_5) {
                    if (selectedStars == 1) {
                        selectedStars = 0;
                        starView5.setCheck(false);
                    } else {
                        selectedStars = 1;
                        starView1.setCheck(false);
                        starView2.setCheck(false);
                        starView3.setCheck(false);
                        starView4.setCheck(false);
                        starView5.setCheck(true);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }
            } else {
                // Normal order: star N stands for N stars. Tapping the star equal to the current
                // count lowers the count by one. For example, with 4 selected, tapping rate_star_4
                // leaves 3, and tapping rate_star_2 sets 2 and unchecks stars 3 to 5.
                if (viewId == R.id.rate_star_1) {
                    if (selectedStars == 1) {
                        // This is the only path to a count of 0, which updateRateState shows as a
                        // disabled, dimmed button.
                        selectedStars = 0;
                        starView1.setCheck(false);
                    } else {
                        selectedStars = 1;
                        starView1.setCheck(true);
                        starView2.setCheck(false);
                        starView3.setCheck(false);
                        starView4.setCheck(false);
                        starView5.setCheck(false);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_2) {
                    if (selectedStars == 2) {
                        selectedStars = 1;
                        starView2.setCheck(false);
                    } else {
                        selectedStars = 2;
                        starView1.setCheck(true);
                        starView2.setCheck(true);
                        starView3.setCheck(false);
                        starView4.setCheck(false);
                        starView5.setCheck(false);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_3) {
                    if (selectedStars == 3) {
                        selectedStars = 2;
                        starView3.setCheck(false);
                    } else {
                        selectedStars = 3;
                        starView1.setCheck(true);
                        starView2.setCheck(true);
                        starView3.setCheck(true);
                        starView4.setCheck(false);
                        starView5.setCheck(false);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_4) {
                    if (selectedStars == 4) {
                        selectedStars = 3;
                        starView4.setCheck(false);
                    } else {
                        selectedStars = 4;
                        starView1.setCheck(true);
                        starView2.setCheck(true);
                        starView3.setCheck(true);
                        starView4.setCheck(true);
                        starView5.setCheck(false);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                    return;
                }

                if (viewId == R.id.rate_star_5) {
                    if (selectedStars == 5) {
                        selectedStars = 4;
                        starView5.setCheck(false);
                    } else {
                        selectedStars = 5;
                        starView1.setCheck(true);
                        starView2.setCheck(true);
                        starView3.setCheck(true);
                        starView4.setCheck(true);
                        starView5.setCheck(true);
                    }

                    updateRateState(RateDialog.this, view.getContext(), this.ratingOptions, this.callback);
                }
            }
        }
    }

    /**
     * True when the country code is ID in any case, or when the lowercased language code starts
     * with "in"; a locale with language en and country ID returns true. A null locale, empty codes
     * or an exception give false.
     */
    public static boolean isIndonesian(Locale locale) {
        if (locale != null) {
            try {
                String country = locale.getCountry();
                String language = locale.getLanguage();
                if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase("ID")) {
                    return true;
                } else if (TextUtils.isEmpty(language)) {
                    return false;
                } else {
                    language = language.toLowerCase();
                    if (language.startsWith("in")) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Counts 1 to 5 call selectStar with count - 1 and enable the button at full opacity; only 5
     * changes the label to rate_btn_go_market. A count of 0 disables the button and sets it and
     * its container to half opacity, leaving the label and the animator as they were.
     */
    public static void updateRateState(RateDialog dialog, Context context, CaptureOptions options, AnimationCallback callback) {
        int stars = dialog.selectedStars;
        if (stars != 0) {
            int buttonText = R.string.rate_btn_rate;
            switch (stars) {
                case 1:
                    dialog.ratingCallback.selectStar(0);
                    break;
                case 2:
                    dialog.ratingCallback.selectStar(1);
                    break;
                case 3:
                    dialog.ratingCallback.selectStar(2);
                    break;
                case 4:
                    dialog.ratingCallback.selectStar(3);
                    break;
                case 5:
                    dialog.ratingCallback.selectStar(4);
                    buttonText = R.string.rate_btn_go_market;
            }

            // The label is set on every non-zero count, so dropping from 5 to 4 restores
            // rate_btn_rate.
            dialog.rateButton.setText(buttonText);
            dialog.rateButton.setEnabled(true);
            dialog.rateButton.setAlpha(1.0F);
            dialog.rateButtonContainer.setAlpha(1.0F);
        } else {
            // The label here stays whatever the last non-zero count set.
            dialog.rateButton.setEnabled(false);
            dialog.rateButton.setAlpha(0.5F);
            dialog.rateButtonContainer.setAlpha(0.5F);
        }

    }
}
