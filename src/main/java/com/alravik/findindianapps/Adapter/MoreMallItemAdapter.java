/*
 * Lists every ItemMall of one group as full search_layout rows with name, company and image, and
 * opens MallInformationActivity on a tap. MallItemActivity creates it from the list passed by a
 * group's see-all action. Each bind gives the row's holder a MallItemClickListener holding that
 * item's fields, and a tap runs from MyViewHolder.onClick to that listener, which starts the
 * detail screen through the stored context.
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

import com.squareup.picasso.Picasso;
import com.alravik.findindianapps.Interface.MallItemClickListener;
import com.alravik.findindianapps.MallInformationActivity;
import com.alravik.findindianapps.Model.ItemMall;
import com.alravik.findindianapps.R;

import java.util.List;

public class MoreMallItemAdapter extends RecyclerView.Adapter<MoreMallItemAdapter.MyViewHolder> {
    Context context;


    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView txtItemTitle;
        public ImageView imgItem;
        public TextView txtAppCompany;


        /**
         * Replaced on each bind, so recycled rows open the item they now show.
         */
        MallItemClickListener iItemClickListener;

        public void setiItemClickListener(MallItemClickListener iItemClickListener) {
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
            // The listener is set in onBindViewHolder before a row is shown; the position argument
            // is not used to look up data.
            iItemClickListener.onItemClickListener(v,getAdapterPosition());
        }
    }

    private List<ItemMall> mDataset;

    public MoreMallItemAdapter(Context context, List<ItemMall> mDataset) {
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
        // These finals let the listener capture this item's values at bind time.
        final String app_logo=mDataset.get(position).getImage();
        final String company_name=mDataset.get(position).getCompany();
        final String description = mDataset.get(position).getDescription();
        final String amazonLink = mDataset.get(position).getAmazonLink();
        final String flipkartLink = mDataset.get(position).getFlipkartLink();


        holder.txtItemTitle.setText(mDataset.get(position).getName());
        holder.txtAppCompany.setText(mDataset.get(position).getCompany());
        // Picasso loads the image URL straight into the row with its default caching and network
        // behavior.
        Picasso.get().load(mDataset.get(position).getImage()).into(holder.imgItem);
        holder.setiItemClickListener(new MallItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(context,MallInformationActivity.class);

                intent.putExtra("AppName",app_name);
                intent.putExtra("Logo",app_logo);
                intent.putExtra("Company",company_name);
                intent.putExtra("Description",description);
                // Same extra keys as MallItemAdapter, so the detail screen behaves the same from
                // either list; a link of "none" makes its button do nothing.
                intent.putExtra("amazonLink",amazonLink);
                intent.putExtra("flipkartLink",flipkartLink);

                context.startActivity(intent);


            }
        });

    }



    @Override
    public int getItemCount() {
        // Unlike the strip adapters, there is no null check here, so the list handed over by
        // MallItemActivity must be non-null.
        return mDataset.size();


    }
}
