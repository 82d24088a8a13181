// Stand-in for Kotlin Android Extensions' synthetic view properties of fragment_car_basic
// (kotlinx.android.synthetic; no compiler plugin here): each looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_car_basic

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.PieChart
import com.lanlevio.appframework.custom_view.DateTextView
import com.valsazo.yyx.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * requireView() makes these throw outside the fragment's view lifetime, where the plugin's
 * properties give null; the plugin also caches each view, while this stub searches on every read.
 */
val Fragment.time_picker_start: DateTextView get() = requireView().findViewById(R.id.time_picker_start)
val Fragment.time_picker_end: DateTextView get() = requireView().findViewById(R.id.time_picker_end)
val Fragment.rv_car_basic: RecyclerView get() = requireView().findViewById(R.id.rv_car_basic)
val Fragment.vp_car_static: ViewPager get() = requireView().findViewById(R.id.vp_car_static)
val Fragment.magic_indicator_car_basic: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator_car_basic)
val Fragment.chart_car_style: BarChart get() = requireView().findViewById(R.id.chart_car_style)
val Fragment.chart_car_lane: HorizontalBarChart get() = requireView().findViewById(R.id.chart_car_lane)
val Fragment.chart_car_speed: BarChart get() = requireView().findViewById(R.id.chart_car_speed)
val Fragment.chart_car_weight: PieChart get() = requireView().findViewById(R.id.chart_car_weight)
val Fragment.tv_sum_car_flow: TextView get() = requireView().findViewById(R.id.tv_sum_car_flow)
