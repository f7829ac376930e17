/*
 * Creates a new ProficiencyTestDetailViewModel through its no-argument constructor each time it is
 * invoked. The shared JUSTINSTANCE is the creator handed to the ViewModelFactory built by
 * ViewModelFactoryInitializer.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import com.dornerio.tbapp.mivivo.proficiencyTests.ProficiencyTestDetailViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelInitializer extends Lambda<ProficiencyTestDetailViewModel>
        implements Function0<ProficiencyTestDetailViewModel> {

  public static final ViewModelInitializer JUSTINSTANCE = new ViewModelInitializer();

  public ViewModelInitializer(){
    super(0);
  }

  @Override
  public final ProficiencyTestDetailViewModel invoke(){
    return new ProficiencyTestDetailViewModel();
  }
}
