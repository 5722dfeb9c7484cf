/*
 * Supplies the cached SQL that sets period_start_time on the workspec row with a given id.
 */
package unnamed;

public final class UpdatePeriodStartTimeQuery
  extends SqlStatementCache
{
  @Override
  public final String createSql()
  {
    // Bind the new start time first and the row id second.
    return "UPDATE workspec SET period_start_time=? WHERE id=?";
  }
  
  public UpdatePeriodStartTimeQuery(Database database)
  {
    super(database);
  }
}
