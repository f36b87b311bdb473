package app.domain.repository;

/**
 * The user repository as the screens hold it; TrafficSync is its implementation.
 */
public interface UserRepository {
}
