/*
 * Binds a list of ItemData to search_layout rows that show name, company and logo, and opens
 * InformationActivity with that item's details when a row is tapped. MyViewHolder finds the row
 * views and registers itself as the row's click handler. Each bind fills the views and hands the
 * holder a new listener that carries the item's fields, so a tap goes from the row to
 * MyViewHolder.onClick, then to that listener, which starts the activity through the stored
 * context.
 */
package com.alravik.findindianapps.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.alravik.findindianapps.InformationActivity;
import com.alravik.findindianapps.Interface.IItemClickListener;
import com.alravik.findindianapps.Model.ItemData;
import com.alravik.findindianapps.R;

import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.MyViewHolder> {
    /**
     * Used both to build the detail Intent and to launch it on tap.
     */
    Context context;


    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView txtItemTitle;
        public ImageView imgItem;
        public TextView txtAppCompany;


        /**
         * Replaced on every bind, so a recycled holder reports to the listener for the item it
         * currently shows.
         */
        IItemClickListener iItemClickListener;

        public void setiItemClickListener(IItemClickListener iItemClickListener) {
            this.iItemClickListener = iItemClickListener;
        }

        //here  are constructor for ViewHolder
        public MyViewHolder(View itemView)
        {
            super(itemView);
            txtItemTitle = itemView.findViewById(R.id.search_app_name);
            imgItem = itemView.findViewById(R.id.search_app_image);
            txtAppCompany=itemView.findViewById(R.id.search_app_company);
            // the holder handles clicks on the whole row
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Relies on onBindViewHolder having set the listener before the row can be tapped; the
            // position passed on does not choose the data, since the listener already holds the
            // bound item's fields.
            iItemClickListener.onItemClickListener(v,getAdapterPosition());
        }
    }

    private List<ItemData> mDataset;

    public ListItemAdapter(Context context, List<ItemData> mDataset) {
        this.context = context;
        this.mDataset = mDataset;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //here is create new Views (Invoked by the layout manager)
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_layout, parent, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Here our Data Set will go to the view holder
        final String app_name=mDataset.get(position).getName();
        // Copied into finals so the anonymous listener below captures this item as it was at bind
        // time.
        final String app_logo=mDataset.get(position).getImage();
        final String company_name=mDataset.get(position).getCompany();
        final String description = mDataset.get(position).getDescription();
        final String link = mDataset.get(position).getLink();


        holder.txtItemTitle.setText(mDataset.get(position).getName());
        holder.txtAppCompany.setText(mDataset.get(position).getCompany());
        // First asks Picasso for the logo from its local cache only, so logos already seen appear
        // without a download.
        Picasso.get().load(app_logo).networkPolicy(NetworkPolicy.OFFLINE)
                .into(holder.imgItem, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // try again online if cache failed
                        Picasso.get()
                                .load(app_logo)
                                .into(holder.imgItem);
                    }
                });
        holder.setiItemClickListener(new IItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(context,InformationActivity.class);

                // These keys must match the ones InformationActivity reads.
                intent.putExtra("AppName",app_name);
                intent.putExtra("Logo",app_logo);
                intent.putExtra("Company",company_name);
                intent.putExtra("Description",description);
                intent.putExtra("Link",link);


                context.startActivity(intent);


            }
        });

    }



    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return mDataset.size();


    }




}
