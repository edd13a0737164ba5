import { ServiceExtension } from './extension-interfaces';

/**
 * Bag of extensions which will be applied to a service, looked up by name.
 */
export class ServiceDescription {
  public extensions: Record<string, ServiceExtension> = {};

  /**
   * Add an extension.
   */
  public add(extension: ServiceExtension): ServiceDescription {
    this.extensions[extension.name] = extension;
    return this;
  }

  /**
   * Get an Extension from this ServiceDescription.
   */
  public get(name: string): ServiceExtension {
    const extension = this.extensions[name];
    if (!extension) {
      throw new Error(`The extension '${name}' is not in this service description`);
    }
    return extension;
  }
}
