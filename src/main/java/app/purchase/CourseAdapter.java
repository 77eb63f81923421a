/*
 * Shows courses in a RecyclerView and highlights the rows whose id equals selectedCourseId with a
 * visible indicator and a yellow background. Each bound row gets a CourseClickListener, which
 * updates selectedCourseId, tells the CourseSelectListener and rebinds the whole list. The
 * selection state therefore lives only in this adapter.
 */
package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.CourseDetails;
import com.alsavia.educose.R;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

    public List<CourseDetails> courses;
    public Context context;
    /**
     * Starts at 0, so no row is highlighted before the first click unless a course has id 0.
     */
    public int selectedCourseId = 0;
    public CourseSelectListener listener;

    public CourseAdapter(List<CourseDetails> list, Context context, CourseSelectListener listener) {
        this.courses = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns CourseViewHolder instances.
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        CourseDetails course = this.courses.get(i);

        holder.nameView.setText(course.getCourse());
        // The indicator and the background are set on every bind in both branches, because a
        // recycled holder still shows the previous row's state.
        holder.indicator.setVisibility(course.getCourse_id() == selectedCourseId ?
                View.VISIBLE : View.GONE);

        holder.layout.setBackgroundColor(context.getResources().getColor(
                course.getCourse_id() == selectedCourseId ? R.color.yellow : R.color.v_light_blue));

        // A new listener per bind captures this row's course, so a recycled holder never acts on
        // the course it showed before.
        holder.itemView.setOnClickListener(new CourseClickListener(this, course));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_list_item, viewGroup, false);

        return new CourseViewHolder(view);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView indicator;
        public LinearLayout layout;

        public CourseViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            indicator = itemView.findViewById(R.id.indicator);
            layout = itemView.findViewById(R.id.itemLyt);
        }
    }

    /**
     * Receives the id of the course that a row click selected.
     */
    public interface CourseSelectListener {
        void onCourseSelected(int courseId);
    }
}
