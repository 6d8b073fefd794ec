package viewmodel;

import app.di.FactoryEntryPoint;

/** Activity-component part that serves the view-model factory. */
public interface ViewModelBinder extends FactoryEntryPoint {
}
