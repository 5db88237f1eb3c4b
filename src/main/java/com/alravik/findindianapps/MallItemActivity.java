/*
 * Shows the full list of one mall group, received from MallGroupAdapter's see-all action, in a
 * vertical RecyclerView under a toolbar titled with the group name. The list and title come from
 * the "List" and "headerTitle" extras. The list is handed to MoreMallItemAdapter, which opens the
 * detail screen when a row is tapped.
 */
package com.alravik.findindianapps;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravik.findindianapps.Adapter.MoreMallItemAdapter;
import com.alravik.findindianapps.Model.ItemMall;

import java.util.List;

public class MallItemActivity extends AppCompatActivity
{


    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;
    List<ItemMall> myDataset;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        Toolbar toolbar=findViewById(R.id.toolbar);


        Intent intent = getIntent();
         // Unchecked cast: the extra must hold a List of ItemMall, as MallGroupAdapter puts it.
         myDataset = (List<ItemMall>) intent.getSerializableExtra("List");
        String title=intent.getStringExtra("headerTitle");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just finishes this activity, returning to the group list.
                finish();

            }
        });


        recyclerView=findViewById(R.id.list_item_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MoreMallItemAdapter(this,myDataset);
        recyclerView.setAdapter(mAdapter);




    }
}
