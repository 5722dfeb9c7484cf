/*
 * Launches a registered result contract through a shared ResultRegistry. launch looks up the
 * request code that the registry's keyToCode map holds for this launcher's key, records the key in
 * dispatchedKeys and hands the code, contract and input to the registry's dispatch. The key must
 * be registered before launch is called, or an IllegalStateException is thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds only references to its registry, key and contract, so launching always reads the
 * registry's current maps rather than a snapshot taken at construction.
 */
public final class ContractLauncher extends ResultLauncherBase<Object> {
    public final ResultContract<Object, Object> contract;
    public final String key;
    public final ResultRegistry registry;

    public ContractLauncher(ResultRegistry registry, String key, ResultContract<Object, Object> contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object obj) {
        StringBuilder sb;
        ResultRegistry resultRegistry = this.registry;
        ArrayList arrayList = resultRegistry.dispatchedKeys;
        LinkedHashMap linkedHashMap = resultRegistry.keyToCode;
        String str = this.key;
        Object requestCode = linkedHashMap.get(str);
        ResultContract<Object, Object> contract = this.contract;
        // A missing map entry means the key was never registered, or is no longer registered, so
        // the code falls through to the exception below.
        if (requestCode != null) {
            int intValue = ((Number) requestCode).intValue();
            // The key is recorded as dispatched before dispatch runs, so the registry already sees
            // it while the request is in flight.
            arrayList.add(str);
            try {
                resultRegistry.dispatch(intValue, contract, obj);
                return;
            } catch (Exception e) {
                // On a failed dispatch the key is taken back out and the exception rethrown, so a
                // launch that never started does not stay marked as dispatched.
                arrayList.remove(str);
                throw e;
            }
        }
        sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
        sb.append(contract);
        sb.append(" and input ");
        sb.append(obj);
        sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
        throw new IllegalStateException(sb.toString().toString());
    }
}
