/*
 * Binds a list of TV program entries to RecyclerView rows, showing title, description, a people
 * count, a channel count and an icon letter. Taps on either row button go to the one
 * OnClickListener set through setOnClickListener, with the row position. That listener must be set
 * before any button is tapped, because the click handlers dereference it with !!.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miritro.databinding.ItemTvprogramListBinding
import com.miritro.models.tvprogrammodels.TvProgramDataModel

class TvProgramAdapter(
    private var context: Context,
    private var tvProgramDataModelList: List<TvProgramDataModel>?
) :
    RecyclerView.Adapter<TvProgramAdapter.MyViewHolder>() {

    private var onClickListener: OnClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTvprogramListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The position is captured when the row is bound, so the listener receives the index from
        // that bind.
        holder.binding.btSponsorTvProgram.setOnClickListener {
            onClickListener!!.onButtonClick(position)
        }
        holder.binding.btviewSchedule.setOnClickListener {
            onClickListener!!.onButtonClickViewSchedule(position)
        }
        // A tvChannel of 0 disables the schedule button and greys its text. Any other value
        // enables it again, which matters because a recycled holder may still be disabled from an
        // earlier row.
        if (tvProgramDataModelList?.get(position)?.tvChannel == 0) {
            holder.binding.btviewSchedule.isEnabled = false
            holder.binding?.btviewSchedule?.setTextColor(Color.parseColor("#939eb9"))
        } else {
            holder?.binding?.btviewSchedule?.setTextColor(Color.parseColor("#2b3244"))
            holder.binding.btviewSchedule.isEnabled = true
        }
        holder.binding.tvLanguage.text = tvProgramDataModelList?.get(position)?.title
        holder.binding.tvDescription.text = tvProgramDataModelList?.get(position)?.description
        // The text "null", an empty string and a real null all show as "0"; a person value of "3"
        // shows "3".
        if (tvProgramDataModelList?.get(position)?.person == "null" ||
            tvProgramDataModelList?.get(position)?.person == "" ||
            tvProgramDataModelList?.get(position)?.person == null
        ) {
            holder.binding.tvNoPeople.text = "0"
        } else {
            holder.binding.tvNoPeople.text = tvProgramDataModelList?.get(position)?.person.toString()
        }

        holder.binding.tvNochannels.text = tvProgramDataModelList?.get(position)?.tvChannel.toString()

        // Without a firstInitial, the icon uses the title's first character, so the title "News"
        // gives "N".
        if (tvProgramDataModelList?.get(position)?.firstInitial == null) {

            // A null or empty title leaves the icon text blank.
            val tvTitle = tvProgramDataModelList?.get(position)?.title?.toString()?.firstOrNull()

            holder.binding.tvIconText.text = tvTitle?.toString() ?: ""
        } else {
            holder.binding.tvIconText.text = (tvProgramDataModelList?.get(position)?.firstInitial).toString()
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null here; a null list fails the !! assertion.
        return tvProgramDataModelList?.size!!
    }

    inner class MyViewHolder(val binding: ItemTvprogramListBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onButtonClick(position: Int)
        fun onButtonClickViewSchedule(position: Int)
    }

}
