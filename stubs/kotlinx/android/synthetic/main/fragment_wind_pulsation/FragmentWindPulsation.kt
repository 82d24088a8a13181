// Stand-in for Kotlin Android Extensions' synthetic view properties of fragment_wind_pulsation
// (kotlinx.android.synthetic; no compiler plugin here): each looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_wind_pulsation

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.valsazo.yyx.R
import com.valsazo.yyx.view.WrapContentViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * These throw through requireView() when the fragment has no view, where the plugin's properties
 * give null, and they search on every read where the plugin caches each view.
 */
val Fragment.vp_pulsation_wind_speed: WrapContentViewPager get() = requireView().findViewById(R.id.vp_pulsation_wind_speed)
val Fragment.vp_pulsation_turbulence: WrapContentViewPager get() = requireView().findViewById(R.id.vp_pulsation_turbulence)
val Fragment.vp_pulsation_turbulence_integral: ViewPager get() = requireView().findViewById(R.id.vp_pulsation_turbulence_integral)
val Fragment.vp_pulsation_wind_parameter: ViewPager get() = requireView().findViewById(R.id.vp_pulsation_wind_parameter)
val Fragment.magic_indicator_pulsation_wind_speed: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator_pulsation_wind_speed)
val Fragment.magic_indicator_pulsation_turbulence: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator_pulsation_turbulence)
val Fragment.magic_indicator_pulsation_turbulence_integral: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator_pulsation_turbulence_integral)
val Fragment.magic_indicator_pulsation_wind_parameter: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator_pulsation_wind_parameter)
val Fragment.chart_wind_pulsation_gust: LineChart get() = requireView().findViewById(R.id.chart_wind_pulsation_gust)
val Fragment.chart_wind_pulsation_wind_angel: LineChart get() = requireView().findViewById(R.id.chart_wind_pulsation_wind_angel)
