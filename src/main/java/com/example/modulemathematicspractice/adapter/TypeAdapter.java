/*
 * Renders practice categories as cards in a RecyclerView, each with an icon, a name and a
 * background. A checked TypeInfo uses the shared highlight colour and background from
 * MyApplication; otherwise its own colour and background are used. Clicks are not handled here:
 * each card hands its TypeInfo to the Operation callback given at construction, and the callback's
 * owner changes the checked flags and rebinds.
 */
package com.example.modulemathematicspractice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.applibrary.custom.myrecycleradapter.BaseRecyclerAdapter;
import com.example.applibrary.custom.myrecycleradapter.CommonHolder;
import com.example.modulemathematicspractice.MyApplication;
import com.example.modulemathematicspractice.R;
import com.example.modulemathematicspractice.entity.TypeInfo;

/**
 * 类型选择
 */
public class TypeAdapter extends BaseRecyclerAdapter<TypeInfo>{
    /**
     * Receives every card click; the adapter calls it but never changes selection itself.
     */
    Operation operation;
    public TypeAdapter(Operation operation){
        this.operation=operation;
    }
    @Override
    public CommonHolder<TypeInfo> setViewHolder(ViewGroup viewGroup) {
        // Creates a new holder bound to the item_type layout, using the parent's context.
        return new TypeHolder(viewGroup.getContext(), viewGroup);
    }

    class TypeHolder extends CommonHolder<TypeInfo> {
        LinearLayout item_type_bg;
        ImageView item_type_image;
        TextView item_type_title;
        public TypeHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.item_type);
            item_type_bg=itemView.findViewById(R.id.item_type_bg);
            item_type_image=itemView.findViewById(R.id.item_type_image);
            item_type_title=itemView.findViewById(R.id.item_type_title);
        }

        /**
         * 绑定数据
         */
        @Override
        public void bindData(final TypeInfo typeInfo) {
            item_type_image.setImageResource(typeInfo.getImage());
            item_type_title.setText(typeInfo.getName());
            // getColor returns a colour string, so it must be in a format Color.parseColor
            // accepts, the same as MyApplication.chooseColorY.
            item_type_title.setTextColor(Color.parseColor(typeInfo.isChecked()? MyApplication.chooseColorY:typeInfo.getColor()));
            item_type_bg.setBackgroundResource(typeInfo.isChecked()? MyApplication.chooseBgY:typeInfo.getBg());
            // A new listener is set on each bind, so a recycled card always reports the TypeInfo
            // it currently shows.
            item_type_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operation.click(typeInfo);
                }
            });
        }
    }
    /**
     * Lets the host react to a card click with the clicked item.
     */
    public interface Operation{
        void click(TypeInfo typeInfo);
    }

}
