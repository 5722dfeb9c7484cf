/*
 * Declares a runner that returns the value a typed Task produces.
 */
package unnamed;

/**
 * 结果执行接口
 */
public interface ResultRunner {

  <T> T run(Task<T> task);

  /**
   * 任务接口
   */
  interface Task<T> {
    T execute();
  }
}
