/*
 * Base RecyclerView adapter for the race betting rows; createInstance picks the concrete subclass
 * from a TYPE value. Callers supply the data through setBetsData and the outcome manager through
 * setViewModel, and the holders dereference that manager while binding. The item count comes from
 * the bet items for VINCENTEPIAZZATO and from the racers for every other type. Subclasses provide
 * the row layout and the holder, and they call super.onBindViewHolder so the racer image is set
 * first.
 */
package com.library.virtual.adapter.inspired;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.RaceImageUtils;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetItem;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class RaceEventBetAdapter<K extends ViewHolderT> extends RecyclerView.Adapter<K> {

    private final LayoutInflater inflater;
    protected final String channelId;
    protected TYPE type;
    protected int layoutType;

    /**
     * Package-private so subclasses can hand it to their holders; it stays null until setViewModel
     * is called.
     */
    WeakReference<VirtualNativeOutcomeManager> betEventManager;

    protected boolean isBetsEnabled;
    /**
     * Stored by setBetsData and not read in this class.
     */
    protected boolean isEachWay;

    private List<VirtualRacer> racers;
    private List<VirtualBetItem> virtualBetItem;

    public static RaceEventBetAdapter createInstance(TYPE type, Context context, String channelId, int layoutType, boolean isBetsEnabled) {
        switch (type) {
            case ACCOPPIATA:
                return new AccoppiataVirtualAdapter<>(context, type, channelId, layoutType, isBetsEnabled);
            case ACCOPPIATA_PIAZZATA:
                return new AccoppiataPiazzataVirtualAdapter<>(context, type, channelId, layoutType, isBetsEnabled);
            case TRIO:
                return new TrioVirtualAdapter(context, type, channelId, layoutType, isBetsEnabled);
            case VINCENTEPIAZZATO:
                return new VincentePiazzatoVirtualAdapter(context, type, channelId, layoutType, isBetsEnabled);
        }
        // Reached only for a TYPE constant without a case; all four current constants have one.
        return null;
    }


    /**
     * Method used to enable/disable bet selection behaviour
     * @param isBetsEnabled the new state of bet selection behaviour
     */
    public void enableBets(Boolean isBetsEnabled){
        // The Boolean is unboxed, so passing null throws a NullPointerException.
        this.isBetsEnabled = isBetsEnabled;
        notifyDataSetChanged();
    }

    public RaceEventBetAdapter(Context context, TYPE type, String channelId, int layoutType, boolean isBetsEventEnabled) {
        inflater = LayoutInflater.from(context);
        this.type = type;
        this.channelId = channelId;
        this.layoutType = layoutType;
        this.isBetsEnabled = isBetsEventEnabled;

    }

    /**
     * Bet items exist only for VINCENTEPIAZZATO; for every other type this returns null.
     */
    protected VirtualBetItem getItem(int position) {
        if (type == RaceEventBetAdapter.TYPE.VINCENTEPIAZZATO) {
            return virtualBetItem.get(position);
        }
        return null;
    }

    VirtualRacer getRacer(int position) {
        return racers.get(position);
    }

    @Override
    public int getItemCount() {
        if (type == RaceEventBetAdapter.TYPE.VINCENTEPIAZZATO) {
            return virtualBetItem != null ? virtualBetItem.size() : 0;
        } else {
            return racers != null ? racers.size() : 0;
        }

    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int resImage = getRacerImage(position);
        // A value of -1 from RaceImageUtils means there is no image for this layout type and
        // position, so the image resource is left unchanged.
        if(resImage != -1){
            holder.virtual_image.setImageResource(resImage);
        }

    }

    int getRacerImage(int i) {
        return RaceImageUtils.getInstance().getRaceImage(layoutType, i);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return getViewHolder(inflater.inflate(getLayout(), viewGroup, false));
    }

    /**
     * The lists are kept by reference and no notification is sent, so the caller must notify after
     * setting them; isEachWay is stored for subclasses.
     */
    public void setBetsData(List<VirtualBetItem> virtualBetItems, List<VirtualRacer> virtualRacers, boolean isEachWay) {
        virtualBetItem = virtualBetItems;
        racers = virtualRacers;
        this.isEachWay = isEachWay;
    }

    /**
     * Holders copy this reference when they are created, so a manager set later does not reach
     * holders that already exist.
     */
    public void setViewModel(WeakReference<VirtualNativeOutcomeManager> betEventManager) {
        this.betEventManager = betEventManager;
    }


    protected abstract int getLayout();

    protected abstract K getViewHolder(View view);

    public enum TYPE {
        ACCOPPIATA,
        ACCOPPIATA_PIAZZATA,
        TRIO,
        VINCENTEPIAZZATO
    }

}
