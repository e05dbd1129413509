/*
 * Builds one home-screen tile for a sport or a promo and keeps the inflated view for the caller to
 * attach. SportIconBuilder collects the values, and its build() creates the icon, which inflates
 * the view right away, and then checks the data, throwing if required values are missing. The
 * click handler reads actionMode when the tile is tapped. In sport mode it logs the sport code,
 * hands the selection to PalinsestoManager and switches MainActivity to the schedule screen. In
 * promo mode it logs "casino" and asks MainActivity to open or download the casino app.
 */
package com.melletor.mobile.bos.eurobet.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.mibetia.android.sport.resources.SportUtils;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.Adobe;

public class SportIcon {

    /**
     * 0 is the builder default for the mode and means unset, and build() rejects it.
     */
    public static final int SPORT_MODE = 1;
    public static final int PROMO_MODE = 2;

    private int sportCode;
    private String sportDescription;
    /**
     * Kept only for getBkgColor and toString. buildView does not apply it to the view.
     */
    private int bkgColor;
    private int actionMode;
    private ViewGroup sportView;

    private Context mContext;
    private ViewGroup parentView;
    /**
     * Drawable resource id, used only in PROMO_MODE. With 0, no image is set on the button.
     */
    private int promoIcon;

    /**
     * Inflation happens here, before build() checks the data, so context must already be non-null
     * when build() is called.
     */
    public SportIcon(SportIconBuilder b) {
        sportCode = b.sportCode;
        sportDescription = b.sportDescription;
        bkgColor = b.bkgColor;
        actionMode = b.actionMode;

        mContext = b.context;
        parentView = b.parentView;
        promoIcon = b.promoIcon;

        buildView();
    }

    /**
     * Inflates the tile, puts the sport or promo image and the description into it, and attaches
     * the click handling. Other modes get text but no image.
     */
    private void buildView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false, so parentView only supplies layout params, and the caller must
        // add getSportView() to a container itself.
        sportView = (ViewGroup) inflater.inflate(R.layout.home_sport_item, parentView, false);
        AQuery aq = new AQuery(mContext);
        aq.recycle(sportView);

        ImageView imgView = sportView.findViewById(R.id.sportButton);
        // se sport_mode inietto nel button view l'immagine sportiva
        if (actionMode == SportIcon.SPORT_MODE && sportCode != 0) {
            // A sport icon needs a non-zero code. With code 0, the image is left as the layout
            // defines it.
            aq.id(imgView).image(SportUtils.getIconaFromSport(mContext, sportCode));
        } else if (actionMode == SportIcon.PROMO_MODE && promoIcon != 0) {
            // se promo mode viene iniettata l'immagine in resource (app internal)
            aq.id(imgView).image(promoIcon);
        }
        sportView.findViewById(R.id.container_sportText);
        // build() requires sportDescription to be non-null, but it is set here before that check
        // runs.
        TextView tv = sportView.findViewById(R.id.sportText);
        tv.setText(sportDescription);

        // The mode is read at click time. Any value other than the two modes leaves the tap with
        // no action.
        sportView.setOnClickListener(v -> {
            if (actionMode == SportIcon.SPORT_MODE) {
                Adobe.getInstance().sportListAction(Integer.toString(sportCode));
                // The sport code and description are registered with PalinsestoManager before the
                // activity switch on the next line.
                PalinsestoManager.getInstance().prepareForOutsideCall(new PalinsestoManager.SportSelected(sportCode, sportDescription), null, null);
                MainActivity.instance.get().switchToPalinsestoActivity();
            } else if (actionMode == SportIcon.PROMO_MODE) {
                Adobe.getInstance().sportListAction("casino");
                MainActivity.instance.get().openOrDownloadCasinoApp();
            }
        });
    }

    public int getSportCode() {
        return sportCode;
    }

    public String getSportDescription() {
        return sportDescription;
    }

    public int getBkgColor() {
        return bkgColor;
    }

    public int getActionMode() {
        return actionMode;
    }

    public ViewGroup getSportView() {
        return sportView;
    }

    @Override
    public String toString() {
        return "SportIcon{" +
                "sportCode=" + sportCode +
                ", sportDescription='" + sportDescription + '\'' +
                ", bkgColor=" + bkgColor +
                ", actionMode=" + actionMode +
                '}';
    }

    /**
     * Fluent builder. Fields left unset stay 0 or null, and build() decides whether that is
     * acceptable.
     */
    public static class SportIconBuilder {

        private int sportCode;
        private String sportDescription;
        private int bkgColor;
        private int actionMode;

        private Context context;
        private ViewGroup parentView;
        private int promoIcon;

        public SportIconBuilder sportCode(int sportCode) {
            this.sportCode = sportCode;
            return this;
        }

        public SportIconBuilder sportDescription(String sportDescription) {
            this.sportDescription = sportDescription;
            return this;
        }

        public SportIconBuilder colorBackground(int bgColor) {
            this.bkgColor = bgColor;
            return this;
        }

        public SportIconBuilder mode(int mode) {
            this.actionMode = mode;
            return this;
        }

        public SportIconBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public SportIconBuilder parentView(ViewGroup parent) {
            this.parentView = parent;
            return this;
        }

        public SportIconBuilder promoIcon(int promoIcon) {
            this.promoIcon = promoIcon;
            return this;
        }

        /**
         * Requires context, parentView, a non-zero mode and a description, and needs a non-zero
         * sport code only in SPORT_MODE. For example, mode PROMO_MODE with sportCode 0 passes,
         * while SPORT_MODE with sportCode 0 throws. Any other non-zero mode, such as 3, also
         * passes.
         */
        public SportIcon build() {
            SportIcon si = new SportIcon(this);

            if (context != null && parentView != null
                    && si.getActionMode() != 0
                    && si.getSportDescription() != null
                    && (si.getSportCode() != 0 || si.getActionMode() != SportIcon.SPORT_MODE)) {
                return si;
            } else {
                // The message embeds toString(), listing code, description, color and mode, so the
                // missing field is visible in the log.
                throw new IllegalStateException("Impossibile creare l'istanza view dello sport. Dati Mancanti: " + si.toString());
            }
        }
    }
}
