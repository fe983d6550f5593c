/*
 * Puts header rows into another adapter's list without touching that adapter. setSections sorts
 * the sections by wrapped position and gives each an extra slot, so getItemCount is the wrapped
 * count plus the section count. getItemViewType, onCreateViewHolder and onBindViewHolder send
 * header positions to SectionViewHolder, and other positions to the wrapped adapter after
 * subtracting the headers at or before them. Header positions are fixed when setSections runs, so
 * it must be called again when the wrapped rows move.
 */
package br.com.fenriren.mylocalsestabelecimento.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps another adapter and puts section headers between its rows. A section's firstPosition is a
 * row of the wrapped adapter; positions are mapped back before the wrapped adapter binds a row.
 */
public class SimpleSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The lowest int, used as the header view type so it stays apart from the wrapped adapter's
     * own types.
     */
    private static final int SECTION_TYPE = Integer.MIN_VALUE;

    private final Context mContext;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    private final RecyclerView.Adapter mBaseAdapter;
    /** Sections keyed by their position in this adapter. */
    private final SparseArray<Section> mSections = new SparseArray<>();

    public SimpleSectionedRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
        // Only onChanged is forwarded. Range notifications from the wrapped adapter reach this
        // adapter's observers only through a full change.
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    public void setSections(Section[] sections) {
        mSections.clear();
        Arrays.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section a, Section b) {
                return Integer.compare(a.firstPosition, b.firstPosition);
            }
        });
        for (int i = 0; i < sections.length; i++) {
            // Each earlier header pushes the later ones down by one. Sections at firstPosition 0
            // and 3 land at 0 and 4, so wrapped rows 0 to 2 sit at 1 to 3 and wrapped row 3 at 5.
            sections[i].sectionedPosition = sections[i].firstPosition + i;
            // After the sort the keys rise, which suits SparseArray.append. Equal firstPositions
            // still get distinct keys, giving back-to-back headers.
            mSections.append(sections[i].sectionedPosition, sections[i]);
        }
        notifyDataSetChanged();
    }

    public boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /** The wrapped adapter's position of a row, or NO_POSITION for a header. */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        int offset = 0;
        // The SparseArray is walked in key order and the count stops at the first header past the
        // position. With headers at 0 and 4, position 5 gets offset -2 and maps to wrapped row 3.
        for (int i = 0; i < mSections.size() && mSections.valueAt(i).sectionedPosition <= sectionedPosition; i++) {
            offset--;
        }
        return sectionedPosition + offset;
    }

    @Override
    public int getItemViewType(int position) {
        // Non-header positions take the wrapped adapter's type for the mapped row, so its own
        // holders are reused for its rows.
        return isSectionHeaderPosition(position) ? SECTION_TYPE : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        }
        return mBaseAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position is checked against the header keys first, so a header is never passed to the
        // wrapped adapter.
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every section, including one whose firstPosition is past the wrapped adapter's
        // last row.
        return mBaseAdapter.getItemCount() + mSections.size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            // textResourceId names the text view inside the header layout that receives the
            // section title.
            title = (TextView) view.findViewById(textResourceId);
        }
    }
}
