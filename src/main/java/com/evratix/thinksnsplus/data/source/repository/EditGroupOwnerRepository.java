/*
 * Adds no members to GroupManagerRepository; it gives the parent a type that implements
 * EditGroupOwnerContract.Repository and passes the ServiceManager to the parent constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerContract;

import javax.inject.Inject;

public class EditGroupOwnerRepository extends GroupManagerRepository implements EditGroupOwnerContract.Repository {
  @Inject
  public EditGroupOwnerRepository(ServiceManager manager) {
    super(manager);
  }
}
