package com.miritro.adapter.newspiritualadapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miritro.R
import com.miritro.databinding.ItemSubQuestionBinding
import com.miritro.models.newspiritualmodel.questionsmodelclass.SubQuesion

/**
 * The options of a question's sub-question, one row each. No option is picked until a row is
 * tapped; the tapped row is highlighted and reported through onButtonClick with its id and option.
 */
class SubQuestionAdapter(
    private val context: Context,
    private val subQuestionList: List<SubQuesion>
) : RecyclerView.Adapter<SubQuestionAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemSubQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val subQuestion = subQuestionList[position]
        holder.binding.tvSubQuestion.text = subQuestion.option

        // Both branches set the style, because a recycled row keeps the last row's look.
        if (selectedPosition == position) {
            holder.binding.rlSubQuestionItem.setBackgroundResource(R.drawable.button_background_green)
            holder.binding.tvSubQuestion.setTextColor(context.getColor(R.color.white))
        } else {
            holder.binding.rlSubQuestionItem.setBackgroundResource(R.drawable.button_bg_border_only)
            holder.binding.tvSubQuestion.setTextColor(context.getColor(R.color.text_color_edit_text))
        }

        holder.binding.rlSubQuestionItem.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            onClickListener?.onButtonClick(position, subQuestion.id, subQuestion.option)
        }
    }

    override fun getItemCount(): Int {
        return subQuestionList.size
    }

    interface OnClickListener {
        fun onButtonClick(position: Int, id: String, title: String)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MyViewHolder(val binding: ItemSubQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
