export * from './extension-interfaces';
export * from './service-description';
export * from './environment';
export * from './service';
export * from './container';
export * from './xray';
export * from './appmesh';
export * from './aliased-port';
