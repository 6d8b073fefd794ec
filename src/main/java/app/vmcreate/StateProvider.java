/*
 * Binds a VmCreateViewModel to one fixed index so that code expecting a no-argument function can
 * read or update its form. Each invoke runs the bound index's branch against the owner's current
 * uiState, and nothing else is stored.
 */
package app.vmcreate;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches on index. 0 returns the form name, 4 bumps the plugin catalog revision, and every
 * other value returns toVmConfig().
 */
public final class StateProvider implements Function0 {
   public final int index;
   public final VmCreateViewModel owner;

   public StateProvider(VmCreateViewModel instance, int id) {
      super();
      this.index = id;
      this.owner = instance;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return this.owner.uiState.getValue().name;
         case 1:
            return this.owner.toVmConfig();
         case 2:
            return this.owner.toVmConfig();
         case 3:
            return this.owner.toVmConfig();
         case 4: {
            // bumps the plugin catalog revision of the current form
            MutableStateFlow state = this.owner.uiState;

            Object current;
            CreateForm form;
            // Compare-and-set loop: it reads the current form, builds a copy with
            // pluginCatalogRevision one higher (7 becomes 8), and retries if another writer
            // replaced the value in between, so the bump is always applied to the value it
            // replaces.
            do {
               current = state.getValue();
               form = (CreateForm)current;
            } while (!state.compareAndSet(current,
                  CreateForm.copy(form, null, null, false, null, false, 0, null, null, null, false, false, null, null,
                  false, 0, false, null, false, null, null, false, null, 0, false, false, false, false, false,
                  null, null, null, false, null, form.pluginCatalogRevision + 1L, null, null, null, -1, 59)));

            return Unit.INSTANCE;
         }
         default:
            return this.owner.toVmConfig();
      }
   }
}
