package com.selvavan.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;

/**
 * Hosts a single vertical campaign list. Nothing is attached here; another class sets the adapter
 * through the static field once data arrives.
 */
public class TopFragment extends Fragment {
    /**
     * Static so other classes can reach the list. It is replaced each time this fragment's view is
     * inflated, and cleared when that view is destroyed.
     */
    public static RecyclerView Campaigns_ReciclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_top, container, false);
        Campaigns_ReciclerView = root.findViewById(R.id.camp_reciclerview3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
        layoutManager.findFirstVisibleItemPosition();
        Campaigns_ReciclerView.setNestedScrollingEnabled(true);
        Campaigns_ReciclerView.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
        Campaigns_ReciclerView.setHasFixedSize(true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Campaigns_ReciclerView = null;
    }

    public static void Live() {
    }
}
