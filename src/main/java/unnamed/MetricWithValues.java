/*
 * Abstract metric that adds two optional Long values to the MetricBase built from a metric type.
 * Both stay null until set, and passing null to a setter clears a value.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public abstract class MetricWithValues
  extends MetricBase
{
  private Long valueFirst;
  private Long valueSecond;
  
  public MetricWithValues(Sdk.SDKMetric.SDKMetricType metricType)
  {
    super(metricType);
  }
  
  public final Long getValueFirst()
  {
    return this.valueFirst;
  }
  
  public final Long getValueSecond()
  {
    return this.valueSecond;
  }
  
  public final void setValueFirst(Long valueFirst)
  {
    this.valueFirst = valueFirst;
  }
  
  public final void setValueSecond(Long valueSecond)
  {
    this.valueSecond = valueSecond;
  }
}
