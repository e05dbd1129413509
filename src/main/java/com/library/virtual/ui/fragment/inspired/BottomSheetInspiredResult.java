/*
 * Bottom-sheet dialog that shows the result of a finished virtual race: a header, up to three
 * podium images, and one row per bet group with its formatted odds. The caller passes the response
 * and layout type through setResponse before showing the dialog. Both values are saved in the
 * instance state and read back in onCreate, so a recreated dialog can rebuild itself. onCreateView
 * binds the views and then calls setup, which reads event, so event must be non-null by then.
 */
package com.library.virtual.ui.fragment.inspired;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.library.virtual.R;
import com.library.virtual.ui.fragment.RaceResultsFragment;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;
import com.melletor.nef.number.NumberConverter;

import java.text.SimpleDateFormat;
import java.util.List;

public class BottomSheetInspiredResult extends BottomSheetDialogFragment {

    private View bottomSheetTitle;
    private TextView circuito;
    private ImageView bottomSheetFirstPosition;
    private ImageView bottomSheetSecondPosition;
    private ImageView bottomSheetThirdPosition;
    private TextView bottomSheetAvv;
    private TextView bottomSheetPal;
    private ViewGroup bottomSheetRowsContainer;

    private ResponseVirtualEventSearch event;
    private int layoutType;

    /**
     * Formats the event time as hours and minutes, in the default locale and time zone. It is only
     * used for the header in the isBe configuration.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

    /**
     * The fragment manager needs a public no-argument constructor to recreate the dialog. Its data
     * comes back from the saved state instead.
     */
    public BottomSheetInspiredResult() {
    }

    /**
     * Must be called before the dialog is shown, because setup dereferences event while the view
     * is created.
     */
    public void setResponse(ResponseVirtualEventSearch eventSearch, int layoutType) {
        this.event = eventSearch;
        this.layoutType = layoutType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // A dialog recreated by the system gets back the response it was shown with.
        if (savedInstanceState != null) {
            event = (ResponseVirtualEventSearch) savedInstanceState.getSerializable("event");
            layoutType = savedInstanceState.getInt("layoutType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast in onCreate relies on this value being written back under the same "event" key.
        outState.putSerializable("event", event);
        outState.putInt("layoutType", layoutType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.virtual_inspired_bottom_sheet_dialog, container, false);
        bottomSheetTitle = view.findViewById(R.id.title);
        circuito = view.findViewById(R.id.circuito);
        bottomSheetPal = view.findViewById(R.id.tv_virtual_result_pal);
        bottomSheetAvv = view.findViewById(R.id.tv_virtual_result_avv);
        bottomSheetFirstPosition = view.findViewById(R.id.iv_virtual_result_1);
        bottomSheetSecondPosition = view.findViewById(R.id.iv_virtual_result_2);
        bottomSheetThirdPosition = view.findViewById(R.id.iv_virtual_result_3);
        bottomSheetRowsContainer = view.findViewById(R.id.ll_virtual_result_row_bottom_sheet);

        // Runs after every findViewById above, because setup writes to all of those views.
        setup();
        return view;
    }

    private void setup() {
        // In the isBe configuration the header is hidden and the circuit line shows "description -
        // HH:mm". Otherwise the pal and avv labels get the program code and the event code, turned
        // into strings with + "".
        if (VirtualConfiguration.getInstance().isBe()) {
            bottomSheetTitle.setVisibility(View.GONE);
            circuito.setText(event.getEventDescription() + " - " + simpleDateFormat.format(event.getEventData()));
            circuito.setVisibility(View.VISIBLE);
        } else {
            bottomSheetPal.setText(getString(R.string.virtual_pal, event.getProgramCode() + ""));
            bottomSheetAvv.setText(getString(R.string.virtual_avv, event.getEventCode() + ""));
            bottomSheetTitle.setVisibility(View.VISIBLE);
        }

        List<Integer> winningRacers = event.getWinningRacers();
        // All three podium images are cleared first, so any position without a winner shows
        // nothing. For example, a list of two winners leaves the third slot transparent.
        bottomSheetFirstPosition.setImageResource(android.R.color.transparent);
        bottomSheetSecondPosition.setImageResource(android.R.color.transparent);
        bottomSheetThirdPosition.setImageResource(android.R.color.transparent);
        if (winningRacers != null) {
            for (int i = 0; i < winningRacers.size(); i++) {
                // Indexes 0, 1 and 2 map to first, second and third place, and any further entries
                // fall into default and are ignored. For example, [7, 3, 5, 1] fills the podium
                // with 7, 3 and 5.
                switch (i) {
                    case 0:
                        RaceResultsFragment.setImageRankPosition(bottomSheetFirstPosition, winningRacers.get(i), getActivity(), layoutType);
                        break;
                    case 1:
                        RaceResultsFragment.setImageRankPosition(bottomSheetSecondPosition, winningRacers.get(i), getActivity(), layoutType);
                        break;
                    case 2:
                        RaceResultsFragment.setImageRankPosition(bottomSheetThirdPosition, winningRacers.get(i), getActivity(), layoutType);
                        break;
                    default:
                }
            }
        }

        final List<ResponseSearchOddGroup> oddGroup = event.getOddGroup();
        if (oddGroup != null) {
            for (ResponseSearchOddGroup respOddGroup : oddGroup) {
                // Inflated with attachToRoot false so the container's layout params apply. The row
                // is added explicitly once it has been filled.
                final View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.virtual_results_row, bottomSheetRowsContainer, false);
                final TextView betDesc = inflatedView.findViewById(R.id.betDesc);
                final TextView betOdds = inflatedView.findViewById(R.id.betOdds);

                String message = getContext().getString(R.string.virtual_race_bet_description);
                betDesc.setText(String.format(message, respOddGroup.getBetDescription()));

                List<String> resultDescriptions = respOddGroup.getResultDescriptions();
                List<Integer> odds = respOddGroup.getOdds();
                StringBuilder stringBuilder = new StringBuilder();
                // Fallback when descriptions are missing, empty or not the same length as odds.
                // The odds alone are joined with " / ", so three odds give "a / b / c". When odds
                // is null, the row gets empty text.
                if (resultDescriptions == null || resultDescriptions.size() == 0 || odds == null || resultDescriptions.size() != odds.size()) {
                    if (odds != null) {
                        for (int i = 0; i < odds.size(); i++) {
                            Integer odd = odds.get(i);
                            String formatted = NumberConverter.getInstance().formatAsDecimal(odd.intValue());
                            if (i > 0) {
                                stringBuilder.append(" / " + formatted);
                            } else {
                                stringBuilder.append(formatted);
                            }

                        }
                    }
                } else {
                    // When the two lists match, each odd is prefixed by its description at the
                    // same index. For example, ["1", "X"] with two odds gives "1 a, X b".
                    for (int i = 0; i < odds.size(); i++) {
                        Integer odd = odds.get(i);
                        String formatted = NumberConverter.getInstance().formatAsDecimal(odd.intValue());
                        stringBuilder.append(resultDescriptions.get(i) + " " + formatted);
                        // A comma separator goes after every pair except the last.
                        if (i != odds.size() - 1) {
                            stringBuilder.append(", ");
                        }
                    }
                }
                betOdds.setText(stringBuilder.toString());
                bottomSheetRowsContainer.addView(inflatedView);
            }
        }
    }
}
