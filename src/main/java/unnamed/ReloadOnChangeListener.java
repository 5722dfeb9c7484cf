/*
 * Dialog result listener that ignores which result came back. It reapplies the controller's
 * current state to its target and then refreshes the controller, and does nothing once the
 * controller has no host.
 */
package unnamed;

public final class ReloadOnChangeListener implements ResultDialog.ResultListener {
    public final ConfigController controller;

    public ReloadOnChangeListener(ConfigController configController) {
        this.controller = configController;
    }

    @Override
    public final void onDialogResult(ResultDialog resultDialog, ResultDialog.Result result) {
        ConfigController configController = this.controller;
        if (configController.getHost() == null) {
            return;
        }
        configController.applyState((ConfigState) configController.state, configController.target);
        configController.refresh();
    }
}
