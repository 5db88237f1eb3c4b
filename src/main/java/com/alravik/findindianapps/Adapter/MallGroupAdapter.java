/*
 * Shows a vertical list of groups, each with a header title, a horizontal strip of its ItemMall
 * entries and a see-all control. Each bind builds a MallItemAdapter over that group's items for
 * the nested RecyclerView. The see-all tap sends the whole item list and the title to
 * MallItemActivity, which lists them in full.
 */
package com.alravik.findindianapps.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravik.findindianapps.MallItemActivity;
import com.alravik.findindianapps.Model.ItemGroupMall;
import com.alravik.findindianapps.Model.ItemMall;
import com.alravik.findindianapps.R;

import java.io.Serializable;
import java.util.List;

public class MallGroupAdapter extends RecyclerView.Adapter<MallGroupAdapter.MyViewHolder> {

    private Context context;
    private List<ItemGroupMall> dataList;

    public MallGroupAdapter(Context context, List<ItemGroupMall> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context)
                .inflate(R.layout.layout_group,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        String title=dataList.get(position).getHeaderTitle();
        holder.itemTitle.setText(title);

        List<ItemMall> itemMall=dataList.get(position).getListItem();
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's items.
        MallItemAdapter itemAdapter=new MallItemAdapter(context, title,itemMall);
        holder.recyclerViewItemList.setHasFixedSize(true);
        holder.recyclerViewItemList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        holder.recyclerViewItemList.setAdapter(itemAdapter);
        // Nested scrolling is off so the horizontal strip takes no part in the outer list's
        // scrolling.
        holder.recyclerViewItemList.setNestedScrollingEnabled(false);

        holder.btnSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,MallItemActivity.class);
                // Sent as a Serializable extra under "List", so the list's runtime type must be
                // Serializable or the cast throws; MallItemActivity reads it back under this key
                // along with "headerTitle".
                intent.putExtra("List",(Serializable)itemMall);
                intent.putExtra("headerTitle",title);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no groups are shown; e.g. null gives 0 and three groups
        // give 3.
        if (dataList != null){
            return dataList.size();
        }
        else {
            return 0;
        }

    }
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView itemTitle;
        RecyclerView recyclerViewItemList;
        RelativeLayout btnSeeAll;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            itemTitle=itemView.findViewById(R.id.itemTitle);
            recyclerViewItemList=itemView.findViewById(R.id.recycler_view_list);
            btnSeeAll=itemView.findViewById(R.id.btn_all);
        }
    }
}
