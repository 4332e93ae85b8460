/*
 * A fragment that holds one vertical list. onCreateView inflates fragment_heigh_paying and keeps
 * the camp_reciclerview2 list in a static field, and Live later attaches
 * server_request.adapter_camp4 to it. Live depends on onCreateView having run first; until then
 * the field is null.
 */
package com.selvavan.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;
import com.selvavan.httpServer.server_request;

public class HeighPayingFragment extends Fragment {
    public static RecyclerView Campaigns_ReciclerView;

    public static HeighPayingFragment newInstance() {
        HeighPayingFragment fragment = new HeighPayingFragment();
        // The arguments are an empty Bundle; no key is set or read here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_heigh_paying, container, false);
        Campaigns_ReciclerView =root.findViewById(R.id.camp_reciclerview2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
        layoutManager.findFirstVisibleItemPosition();
        Campaigns_ReciclerView.setNestedScrollingEnabled(true);
        Campaigns_ReciclerView.setLayoutManager(layoutManager);
        Campaigns_ReciclerView.setHasFixedSize(true);
        return root;
    }
    /**
     * Static, so it targets the list of the last instance whose view was created.
     */
    public static void Live() {
        Campaigns_ReciclerView.setAdapter(server_request.adapter_camp4);
    }

}
