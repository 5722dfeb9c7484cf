package unnamed;

public interface ResultBridge extends x04 {}
