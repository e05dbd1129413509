/*
 * Expandable list of draws and their winners: each group is an Estrazione whose Draw supplies the
 * header and whose winners become the child rows. The group header shows the drawing date or a
 * final-draw label, and its arrow rotates on expand and collapse. Child rows show rank, shop,
 * username and prize, and mark with an icon the rows whose ticket belongs to the logged-in
 * account.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.models.ExpandableGroup;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.viewholders.ChildViewHolder;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.viewholders.GroupViewHolder;
import com.melletor.mgp.doppiachance.Draw;
import com.melletor.mgp.doppiachance.Winner;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.util.Estrazione;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class ClassificheAdapter extends ExpandableRecyclerViewAdapter<ClassificheAdapter.EstrazioneViewHolder, ClassificheAdapter.PremioViewHolder> {

    private Context mContext;
    /**
     * Formats the day/month/year text of group headers in the default locale; one instance per
     * adapter.
     */
    private SimpleDateFormat format;

    public ClassificheAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        format = new SimpleDateFormat("dd/MM/yyyy");
        this.mContext = context;
    }

    @Override
    public EstrazioneViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doppia_chance_estrazione_layout, parent, false);
        return new EstrazioneViewHolder(view);
    }

    @Override
    public PremioViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doppia_chance_classifiche_row, parent, false);
        return new PremioViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(PremioViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex is used directly as an index into the draw's winners list.
        Winner winner = ((Estrazione) group).getItems().getWinners().get(childIndex);
        // Recycled holders keep old text and icon state; clearing first means a failure part-way
        // leaves blanks rather than another winner's data.
        holder.reset();
        try {
            holder.premio.setText(String.format(mContext.getString(R.string.premio_estratto), winner.getPosition()));
            holder.centro.setText(BosUtil.validateString(winner.getShop(), "-"));
            holder.username.setText(BosUtil.validateString(winner.getTicket().getUsername(), "-"));
            holder.vincita.setText(BosUtil.validateString(winner.getPrize().getDescription(), "-"));
            // With no logged-in account the icon stays hidden; a ticket without an account number
            // throws on equals and lands in the catch below, so the icon keeps its hidden state
            // from reset.
            String accountNumber = AuthenticationManager.getInstance().getAccountNumber();
            boolean isMyWin = accountNumber != null && winner.getTicket().getAccountNumber().equals(accountNumber);
            holder.winImage.setVisibility(isMyWin ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    @Override
    public void onBindGroupViewHolder(EstrazioneViewHolder holder, int flatPosition, ExpandableGroup group) {
        Draw estrazione = ((Estrazione) group).getItems();
        // Regular draws show the date inside the estrazione string; the final draw uses a fixed
        // label and ignores the date.
        if (!estrazione.isFinalDrawing()) {
            holder.dataEstrazione.setText(String.format(mContext.getString(R.string.estrazione), format.format(estrazione.getDrawingDate())));
        } else {
            holder.dataEstrazione.setText(mContext.getString(R.string.estrazione_finale));
        }
    }

    /**
     * Looks up the five row views once per inflated row.
     */
    public class PremioViewHolder extends ChildViewHolder {

        private TextView premio;
        private TextView username;
        private TextView centro;
        private ImageView winImage;
        private TextView vincita;

        PremioViewHolder(View itemView) {
            super(itemView);
            premio = itemView.findViewById(R.id.posizioneClassificaTxt);
            username = itemView.findViewById(R.id.usernameTxt);
            centro = itemView.findViewById(R.id.concessionaroTxt);
            winImage = itemView.findViewById(R.id.winImage);
            vincita = itemView.findViewById(R.id.vincita);
        }

        /**
         * Returns every field to its empty state; winImage starts hidden so only a matching
         * account reveals it.
         */
        public void reset() {
            premio.setText("");
            username.setText("");
            centro.setText("");
            winImage.setVisibility(View.GONE);
            vincita.setText("");
        }
    }

    public class EstrazioneViewHolder extends GroupViewHolder {

        private TextView dataEstrazione;
        private ImageView arrow;
        /**
         * True until the first collapse call, which skips the animation: the arrow already rests
         * at 0 degrees, and animating from 180 would flip it needlessly.
         */
        private boolean firstCreation;

        EstrazioneViewHolder(View itemView) {
            super(itemView);
            dataEstrazione = itemView.findViewById(R.id.dataEstrazione);
            arrow = itemView.findViewById(R.id.arrow);
            firstCreation = true;
        }

        @Override
        public void expand() {
            animateExpand();
        }

        @Override
        public void collapse() {
            if (!firstCreation) animateCollapse();
            firstCreation = false;
        }

        private void animateExpand() {
            // Rotation runs from 0 to 180 degrees regardless of the arrow's current angle.
            ObjectAnimator arrowAnimation = ObjectAnimator.ofFloat(arrow, "rotation", 0f, 180f);
            arrowAnimation.start();
        }

        private void animateCollapse() {
            ObjectAnimator arrowAnimation = ObjectAnimator.ofFloat(arrow, "rotation", 180f, 0f);
            arrowAnimation.start();
        }
    }
}
