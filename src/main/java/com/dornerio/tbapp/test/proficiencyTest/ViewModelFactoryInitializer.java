/*
 * Produces the factory that creates the detail view model. Each invoke builds a new
 * ViewModelFactory for ProficiencyTestDetailViewModel, which creates instances through
 * ViewModelInitializer. One shared instance is exposed as JUSTINSTANCE, and the detail fragment
 * passes it as its factory producer.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.mivivo.proficiencyTests.ProficiencyTestDetailViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import viewmodels.ViewModelFactory;

public final class ViewModelFactoryInitializer extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {

  public static final ViewModelFactoryInitializer JUSTINSTANCE =  new ViewModelFactoryInitializer();

  public ViewModelFactoryInitializer(){
    super(0);
  }

    @Override
    public final ViewModelProvider.Factory invoke(){
      return new ViewModelFactory<>(Reflection.getOrCreateKotlinClass(ProficiencyTestDetailViewModel.class),ViewModelInitializer.JUSTINSTANCE);
    }

}
