/*
 * Adds no members to GroupManagerRepository; it gives the parent a type that implements
 * SelectFriendsContract.Repository and passes the ServiceManager to the parent constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsContract;

import javax.inject.Inject;

public class SelectFriendsRepository extends GroupManagerRepository implements SelectFriendsContract.Repository {
  @Inject
  public SelectFriendsRepository(ServiceManager manager) {
    super(manager);
  }
}
