package module

/* The stock modules under the names that the stock components' builders take in their deprecated setters. */
class RepositoryModule

class ServiceModule
