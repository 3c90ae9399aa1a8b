/*
 * Writes the profile repository into the UserRepository field that the annotation names; run it
 * before any service call.
 */
package userservice;

import com.kotlin.usercenter.data.respository.ProfileRepository;

import dagger.internal.InjectedFieldSignature;

public final class UserRepositoryInjector {
  @InjectedFieldSignature("userservice.UserRepository.repository")
  public static void injectRepository(UserRepository instance, ProfileRepository repository) {
    instance.repository = repository;
  }
}
