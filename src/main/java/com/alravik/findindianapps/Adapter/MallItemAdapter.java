/*
 * Fills the strip inside one mall group row, showing each ItemMall's name and image in layout_item
 * and opening MallInformationActivity when one is tapped. The holder registers itself as the click
 * handler of the item view. Each bind gives it a new listener that has captured the item's name,
 * image, company, description and both shop links, so a tap goes from MyViewHolder.onClick to that
 * listener.
 */
package com.alravik.findindianapps.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.alravik.findindianapps.Interface.IItemClickListener;
import com.alravik.findindianapps.MallInformationActivity;
import com.alravik.findindianapps.Model.ItemMall;
import com.alravik.findindianapps.R;

import java.util.List;

public class MallItemAdapter extends RecyclerView.Adapter<MallItemAdapter.MyViewHolder>{
    /**
     * Used to inflate items and to start the detail activity.
     */
    Context context;

    String title;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView txtItemTitle;
        public ImageView imgItem;


        /**
         * Set anew on each bind, so a recycled holder opens the item it currently shows.
         */
        IItemClickListener iItemClickListener;

        public void setiItemClickListener(IItemClickListener iItemClickListener) {
            this.iItemClickListener = iItemClickListener;
        }

        //here  are constructor for ViewHolder
        public MyViewHolder(View itemView)
        {
            super(itemView);
            txtItemTitle = itemView.findViewById(R.id.tvTitle);
            imgItem = itemView.findViewById(R.id.itemImage);

            // the holder handles clicks on the whole item
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Needs a bind to have set the listener first; the position is passed on, but the
            // listener acts on the fields captured at bind.
            iItemClickListener.onItemClickListener(v,getAdapterPosition());
        }
    }


    List<ItemMall> itemDataList;

    public MallItemAdapter(Context context,String title,List<ItemMall> itemDataList) {
        this.context = context;
        this.title = title;
        this.itemDataList = itemDataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context)
                .inflate(R.layout.layout_item,parent,false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

                // Here our Data Set will go to the view holder
        final String app_name=itemDataList.get(position).getName();
        // Copied into finals so the listener below keeps this item's values even after the holder
        // is rebound.
        final String app_logo=itemDataList.get(position).getImage();
        final String company_name=itemDataList.get(position).getCompany();
        final String description = itemDataList.get(position).getDescription();
        final String amazonLink = itemDataList.get(position).getAmazonLink();
        final String flipkartLink = itemDataList.get(position).getFlipkartLink();


        holder.txtItemTitle.setText(app_name);
        // Picasso loads the image URL into the view every time the item is bound.
        Picasso.get().load(itemDataList.get(position).getImage()).into(holder.imgItem);

        holder.setiItemClickListener(new IItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                Intent intent = new Intent(context, MallInformationActivity.class);

                intent.putExtra("AppName",app_name);
                intent.putExtra("Logo",app_logo);
                intent.putExtra("Company",company_name);
                intent.putExtra("Description",description);
                // "amazonLink" and "flipkartLink" are the keys MallInformationActivity reads;
                // there, a link equal to "none" makes its button do nothing.
                intent.putExtra("amazonLink",amazonLink);
                intent.putExtra("flipkartLink",flipkartLink);

                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the group shows an empty strip.
        if (itemDataList != null){
            return itemDataList.size();
        }
        else {
            return 0;
        }

    }
}
