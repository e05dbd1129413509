/*
 * Shows the DoppiaChance draws as a list of expandable groups. onCreate obtains the view model,
 * onCreateView sets up the RecyclerView, and onActivityCreated starts observing two LiveData
 * streams bound to the view lifecycle. One stream toggles the progress view. The other installs a
 * fresh ClassificheAdapter when the response succeeds, with each Draw wrapped in an Estrazione. On
 * any failure it opens an error dialog whose OK button calls actions.back().
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.dialog.DialogManager;
import com.facebook.FacebookSdk;
import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.models.ExpandableGroup;
import com.melletor.mgp.doppiachance.Draw;
import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.adapter.ClassificheAdapter;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.model.DoppiaChanceEstrazioniViewModel;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.util.Estrazione;
import com.melletor.mobile.bos.eurobet.network.util.Resource;

import java.util.ArrayList;
import java.util.List;

public class DoppiaChanceClassificheFragment extends DoppiaChanceBaseFragment {

    public static Fragment newInstance() {
        return new DoppiaChanceClassificheFragment();
    }


    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it outlives configuration
     * changes of this fragment but is not shared with the host activity or sibling fragments.
     */
    private DoppiaChanceEstrazioniViewModel estrazioniViewModel;
    public static final String TAG = "classifiche";
    private View progressView;
    private RecyclerView list;
    /**
     * Replaced by a new instance on every successful emission, never updated in place.
     */
    private ClassificheAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estrazioniViewModel = ViewModelProviders.of(this).get(DoppiaChanceEstrazioniViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doppiachance_classifiche_layout, container, false);
        list = view.findViewById(R.id.classificheList);
        progressView = view.findViewById(R.id.progressView);

        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());

        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());

        // Disabling change animations stops the default cross-fade when an item is rebound, for
        // example when a group expands or collapses.
        RecyclerView.ItemAnimator animator = list.getItemAnimator();
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observation starts here, after onCreateView, so list and progressView are already bound
        // and getViewLifecycleOwner() is valid.
        observeData();
    }

    private void observeData() {
        estrazioniViewModel.getSearchInProgress()
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // The Boolean is unboxed, so the stream is expected to emit non-null
                        // values.
                        progressView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                });

        estrazioniViewModel.retrieveData()
                .observe(getViewLifecycleOwner(), new Observer<Resource<ResponseDraws>>() {
                    @Override
                    public void onChanged(Resource<ResponseDraws> responseDrawsResource) {

                        // A SUCCESS status goes on to check the payload; every other status, and a
                        // null resource, falls through to the error dialog.
                        if (responseDrawsResource != null && responseDrawsResource.status == Resource.Status.SUCCESS) {
                            ResponseDraws responseDraws = responseDrawsResource.data;
                            // A successful resource with null data changes nothing: no adapter and
                            // no dialog.
                            if (responseDraws != null) {
                                if (responseDraws.getCode() == Response.CODE_SUCCESS) {
                                    // For example, three draws in the response become three
                                    // Estrazione groups in the same order.
                                    adapter = new ClassificheAdapter(createGroup(responseDraws.getDraws()), getActivity());
                                    list.setAdapter(adapter);
                                } else {
                                    String errMsg = responseDraws.getCodeDescription();
                                    // A null or empty code description is replaced by the generic
                                    // draws error string.
                                    showError(TextUtils.isEmpty(errMsg) ? getString(R.string.estrazioni_generic_error) : errMsg);
                                }
                            }
                        } else {
                            // For a non-success resource its own message is passed to the dialog
                            // unchanged.
                            showError(responseDrawsResource != null ? responseDrawsResource.message : getString(R.string.estrazioni_generic_error));
                        }

                    }
                });
    }

    /**
     * Builds exactly one group per draw, keeping the list order; the draws list must be non-null
     * for the loop.
     */
    @NonNull
    private List<? extends ExpandableGroup> createGroup(List<? extends Draw> draws) {
        ArrayList<ExpandableGroup> groups = new ArrayList<>();
        for (Draw d : draws) {
            groups.add(new Estrazione(d));
        }
        return groups;
    }

    /**
     * Every error path ends here; the dialog's OK listener calls actions.back().
     */
    private void showError(String msg) {
        DialogManager.showNewBrandInformationDialog(getActivity(),
                getString(R.string.attenzione_label),
                msg,
                getString(R.string.OK),
                -1,
                getResources().getColor(R.color.green), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actions.back();
                    }
                }, false, null);
    }
}
