/*
 * A fragment that holds one vertical list. onCreateView inflates fragment_demo and keeps its
 * RecyclerView in a static field, and Live later attaches server_request.adapter_camp to it. Live
 * must be called only after onCreateView has run; before that the field is null.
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

public class DemoFragment extends Fragment {
public static RecyclerView Campaigns_ReciclerView;

    /**
     * The arguments Bundle is always empty; nothing reads it in this class.
     */
    public static DemoFragment newInstance() {
        DemoFragment fragment = new DemoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_demo, container, false);
        Campaigns_ReciclerView =root.findViewById(R.id.camp_reciclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
        layoutManager.findFirstVisibleItemPosition();
        Campaigns_ReciclerView.setNestedScrollingEnabled(true);
        Campaigns_ReciclerView.setLayoutManager(layoutManager);
        Campaigns_ReciclerView.setHasFixedSize(true);
        return root;
    }
    /**
     * Static, so it acts on the list of whichever instance ran onCreateView most recently.
     */
    public static void Live() {
        Campaigns_ReciclerView.setAdapter(server_request.adapter_camp);
    }

}
